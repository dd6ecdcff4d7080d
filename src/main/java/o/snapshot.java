/*
 * Builds a startFragment by creating a new builder, letting the caller's block configure it, and
 * then wrapping the builder's resulting field.
 */
package o;

public final class snapshot
{
    public static final startFragment build(final ConfigCacheClientExternalSyntheticLambda1<? super getDeviceCacheBoolean, UserAgentPublisher> block) {
        createExceptionWithGenericMessage.ICustomTabsCallback(block, "");
        final getDeviceCacheBoolean builder = new getDeviceCacheBoolean();
        block.invoke(builder);
        return new startFragment(builder.ICustomTabsCallback);
    }
}
