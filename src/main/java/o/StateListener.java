/*
 * Single-method callback taking a value of type StateT, so usable as a lambda.
 */
package o;

public interface StateListener<StateT> {
   void onStateChanged(StateT state);
}
