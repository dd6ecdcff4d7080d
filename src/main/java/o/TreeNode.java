/*
 * Empty, serializable abstract base type with no members of its own.
 */
package o;

import java.io.Serializable;

public abstract class TreeNode implements Serializable {}
