/*
 * Interface declaring no members of its own beyond those inherited from getColors.
 */
package o;

public interface SdkCallbackReference extends getColors {
}
