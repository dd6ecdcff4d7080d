/*
 * Client contract for starting sign-in, either with caller-supplied callbacks or without them.
 */
package core;

public interface SignInHandler extends ClientApi.Client {
    void signIn(SignInCallbacks callbacks);

    void startSignIn();
}
