/*
 * Builds onCreateDescription values. create passes each of its three object arguments to
 * createExceptionWithGenericMessage.ICustomTabsCallback, narrows them to the concrete types the
 * constructor takes, and hands the two flags over unchanged. createWithDefaults first swaps chosen
 * arguments for shared defaults, then calls create.
 */
package o;

public final class DescriptionFactory
{
    // Bits 2, 4, 8 and 0x10 of the mask select the default for the matching argument
    public static onCreateDescription createWithDefaults(final boolean firstFlag, final boolean secondFlag, final onLowMemory memory, final stopManagingCursor cursor, final setActionBar bar, final int mask) {
        // firstFlag has no mask bit, and bit 1 is ignored. For example, mask 6 forces secondFlag
        // to true and replaces memory with onTouchEvent.onActivityResized, while cursor and bar
        // are used as passed.
        return create(firstFlag, (mask & 2) != 0 ? true : secondFlag,
                (mask & 4) != 0 ? (onLowMemory)onTouchEvent.onActivityResized : memory,
                (mask & 8) != 0 ? (stopManagingCursor)stopManagingCursor.extraCallbackWithResult.extraCallback : cursor,
                (mask & 0x10) != 0 ? (setActionBar)setActionBar.onActivityLayout.extraCallback : bar);
    }

    public static final onCreateDescription create(final boolean firstFlag, final boolean secondFlag, final onLowMemory onLowMemory, final stopManagingCursor stopManagingCursor, final setActionBar setActionBar) {
        createExceptionWithGenericMessage.ICustomTabsCallback(onLowMemory, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(stopManagingCursor, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(setActionBar, "");
        // Each cast throws ClassCastException if the argument is some other implementation of its
        // declared type.
        final requestWindowFeature requestWindowFeature = (requestWindowFeature)onLowMemory;
        final AndroidExceptionPreHandler androidExceptionPreHandler = (AndroidExceptionPreHandler)stopManagingCursor;
        final preHandler handler = (preHandler)setActionBar;
        return new onCreateDescription(firstFlag, secondFlag, requestWindowFeature, androidExceptionPreHandler, handler);
    }
}
