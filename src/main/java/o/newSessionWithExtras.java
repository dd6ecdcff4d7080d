/*
 * Gives callers access to a mayLaunchUrl through getActivityResultRegistry.
 */
package o;

public interface newSessionWithExtras {
    mayLaunchUrl getActivityResultRegistry();
}
