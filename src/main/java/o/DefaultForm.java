/*
 * Interface that adds no members to getDarkModeColors.
 */
package o;

public interface DefaultForm extends getDarkModeColors {}
