/*
 * Declares one no-argument check that returns a true-or-false result.
 */
package o;

public interface ConditionCheck {
    boolean check();
}
