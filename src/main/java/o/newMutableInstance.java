/*
 * Forwards each extraCallback call to the delegate's onActivityResized, so the public delegate
 * field must be assigned before first use.
 */
package o;

public final class newMutableInstance implements getDefaultInstanceForType {
    public MyViewPagerAdapterCompanion delegate;

    @Override
    public final getComponentslambda0 extraCallback(UsabillaInternal internal) {
        createExceptionWithGenericMessage.ICustomTabsCallback(internal, "");
        MyViewPagerAdapterCompanion current = delegate;
        Object target = current;
        if (current == null) {
            createExceptionWithGenericMessage.onActivityLayout("");
            target = null;
        }
        return ((MyViewPagerAdapterCompanion) (target)).onActivityResized(internal);
    }
}
