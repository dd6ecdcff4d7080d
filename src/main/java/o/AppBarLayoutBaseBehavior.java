/*
 * Receiver of setLiftOnScrollTargetView values, either alone or with a setTargetElevation.
 */
package o;

public interface AppBarLayoutBaseBehavior<T> {
    void extraCallback(setLiftOnScrollTargetView<T> target);

    void extraCallback(setLiftOnScrollTargetView<T> target, setTargetElevation elevation);
}
