/*
 * Declares no members of its own, so it behaves exactly like processActivatePutTask.
 */
package o;

public class FirebaseRemoteConfig extends processActivatePutTask {

}
