/*
 * Declares an abstract subtype of AbstractOutput that adds no members of its own.
 */
package o;

public abstract class BaseOutput extends AbstractOutput {}
