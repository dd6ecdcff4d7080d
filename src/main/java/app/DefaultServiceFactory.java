/*
 * Creates a new DefaultService on every get() call; the holder class keeps one shared factory.
 */
package app;

public final class DefaultServiceFactory implements InstanceProvider<Service> {

    @Override
    public final Service get() {
        return new DefaultService();
    }

    public static final class InstanceHolder {
        public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();
    }
}
