/*
 * Gets and sets a target either by int id or by Target object.
 */
package o;

public interface TargetHolder {
    int getTargetId();

    Target<?> getTarget();

    void setTarget(int i);

    void setTarget(Target<?> target);
}
