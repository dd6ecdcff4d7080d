/*
 * Fixes StateListener's type to UpdateState, so callbacks receive an UpdateState.
 */
package o;

public interface UpdateStateListener extends StateListener<UpdateState> {}
