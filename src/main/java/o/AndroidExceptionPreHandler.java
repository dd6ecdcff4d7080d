/*
 * Abstract mapping from one dismissDialog to another, with the mapping left to subclasses.
 */
package o;

public abstract class AndroidExceptionPreHandler {
    public abstract dismissDialog ICustomTabsCallback(dismissDialog dialog);
}
