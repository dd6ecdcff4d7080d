/*
 * Abstract operation, run against a client, that completes a TaskSource, together with an optional
 * list of required features, an auto-resolve flag and a feature version. The Builder collects a
 * remote call, the features and the auto-resolve flag (default true). build() passes them to
 * BuiltRegistrationMethod, and build() throws if no remote call was set.
 */
package app;

public abstract class RegistrationMethod<A extends Api.AnyClient, ResultT> {

    protected abstract void execute(A client, TaskSource<ResultT> taskSource);

    public boolean hasFeatures() {
        return hasFeatures;
    }

    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    public final ApiFeature[] getFeatures() {
        return features;
    }

    public final int getFeatureVersion() {
        return featureVersion;
    }

    protected RegistrationMethod(ApiFeature[] features, boolean autoResolveMissingFeatures, int otherFeatureVersion) {
        this.features = features;
        // Example: features set but setAutoResolve(false) gives false. A null features array gives
        // false whatever the flag.
        hasFeatures = features != null && autoResolveMissingFeatures;
        featureVersion = otherFeatureVersion;
    }

    @Deprecated
    public RegistrationMethod() {
        features = null;
        hasFeatures = false;
        featureVersion = 0;
    }

    private final ApiFeature[] features;
    private final boolean hasFeatures;
    private final int featureVersion;

    public static final class Builder<A extends Api.AnyClient, ResultT> {

        public Builder<A, ResultT> setHolder(RemoteCall<A, TaskSource<ResultT>> call) {
            holder = call;
            return this;
        }

        public Builder<A, ResultT> setAutoResolve(boolean enabled) {
            autoResolve = enabled;
            return this;
        }

        /**
         * Varargs: calling with no arguments stores an empty array, which still counts as non-null
         * for hasFeatures.
         */
        public Builder<A, ResultT> setFeatures(ApiFeature... features) {
            this.features = features;
            return this;
        }

        public RegistrationMethod<A, ResultT> build() {
            boolean hasHolder = holder != null;
            if (hasHolder) {
                return new BuiltRegistrationMethod(this, features, autoResolve, featureVersion);
            } else {
                // A builder without setHolder() cannot build. The features and the flag alone are
                // not enough.
                throw new IllegalArgumentException("execute parameter required");
            }
        }

        private boolean autoResolve;
        private int featureVersion;
        private ApiFeature[] features;
        private RemoteCall<A, TaskSource<ResultT>> holder;

        /**
         * Static accessor that exposes the builder's remote call outside the Builder class.
         */
        static RemoteCall getHolder(Builder builder) {
            return builder.holder;
        }

        /**
         * Private, so instances come only from builder(). No setter here changes featureVersion,
         * so it stays 0.
         */
        private Builder() {
            autoResolve = true;
            featureVersion = 0;
        }
    }
}
