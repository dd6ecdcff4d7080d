/*
 * A message type with one int field, ivSize_ (field number 1). A shared default instance is
 * created and registered with onComplete when the class loads. ICustomTabsCallback(method) serves
 * the operations onComplete requests: new instances, builders, field info, the default instance, a
 * lazily built parser, and the memoized initialization flag. The nested ICustomTabsCallback is the
 * builder; it starts from the default instance and sets ivSize_.
 */
package o;

public final class openHttpURLConnection extends onComplete<openHttpURLConnection, openHttpURLConnection.ICustomTabsCallback>
    implements logBadConfigError
{

    public static final int IV_SIZE_FIELD_NUMBER = 1;
    /**
     * Volatile so the double-checked initialization in GET_PARSER publishes a fully built parser
     * to every thread.
     */
    private static volatile getTransportFactory<openHttpURLConnection> PARSER;
    /**
     * Assigned once in the static block, then returned by extraCallback() and
     * GET_DEFAULT_INSTANCE.
     */
    private static final openHttpURLConnection DEFAULT_INSTANCE;
    public int ivSize_;

    @Override
    public final FirebaseMessaging.extraCallback ICustomTabsCallback()
    {
        return super.access100();
    }

    @Override
    public final FirebaseMessaging.extraCallback onActivityLayout()
    {
        return super.onTransact();
    }

    @Override
    public final FirebaseMessaging onActivityResized()
    {
        return super.ICustomTabsCallbackStubProxy();
    }

    private openHttpURLConnection()
    {
    }

    /**
     * Returns a builder obtained from the default instance through ICustomTabsCallback_Parcel(),
     * cast to the nested builder type.
     */
    public static ICustomTabsCallback onMinimized()
    {
        return (ICustomTabsCallback)DEFAULT_INSTANCE.ICustomTabsCallback_Parcel();
    }

    @Override
    public final Object ICustomTabsCallback(onComplete.onRelationshipValidationResult method)
    {
        switch(method)
        {
        case NEW_MUTABLE_INSTANCE:
            return new openHttpURLConnection();

        case NEW_BUILDER:
            return new ICustomTabsCallback((byte)0);

        case BUILD_MESSAGE_INFO:
            // The object array lists the single field name ivSize_, matching the field declared
            // above.
            return new isGmsCorePresent(DEFAULT_INSTANCE, "", new Object[] {
                "ivSize_"
            });

        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;

        case GET_PARSER:
            // Double-checked locking. The volatile field is read once without a lock, then
            // rechecked under the class lock, so racing callers all get the same parser.
            getTransportFactory parser = PARSER;
            if(parser == null)
            {
                synchronized(openHttpURLConnection.class)
                {
                    parser = PARSER;
                    if(parser == null)
                    {
                        parser = new onComplete.onActivityLayout<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;

        case GET_MEMOIZED_IS_INITIALIZED:
            // Reports 1 on every call, and SET_MEMOIZED_IS_INITIALIZED stores nothing, so no flag
            // is kept.
            return Byte.valueOf((byte)1);

        case SET_MEMOIZED_IS_INITIALIZED:
            return null;

        default:
            // Any operation not listed above throws.
            throw new UnsupportedOperationException();
        }
    }

    public static openHttpURLConnection extraCallback()
    {
        return DEFAULT_INSTANCE;
    }

    static 
    {
        DEFAULT_INSTANCE = new openHttpURLConnection();
        // Registration happens after construction, so onComplete receives a fully built default
        // instance keyed by this class.
        onComplete.ICustomTabsCallback(openHttpURLConnection.class, DEFAULT_INSTANCE);
    }

    /**
     * Builder for openHttpURLConnection, bound to DEFAULT_INSTANCE through its private
     * constructor.
     */
    public static final class ICustomTabsCallback extends onComplete.onActivityResized
        implements logBadConfigError
    {

        /**
         * The byte parameter only gives NEW_BUILDER a non-private constructor. It delegates to the
         * private no-arg one.
         */
        ICustomTabsCallback(byte b)
        {
            this();
        }

        @Override
        public final shouldUploadMetrics.onActivityLayout ICustomTabsCallback()
        {
            return super.onPostMessage();
        }

        @Override
        public final Object clone()
        {
            // clone() returns the same superclass result as ICustomTabsCallback().
            return super.onPostMessage();
        }

        @Override
        public final FirebaseMessaging extraCallback()
        {
            return super.onMinimized();
        }

        @Override
        public final FirebaseMessaging extraCallbackWithResult()
        {
            return super.onMessageChannelReady();
        }

        @Override
        public final FirebaseMessaging onActivityResized()
        {
            return super.ICustomTabsCallbackDefault();
        }

        private ICustomTabsCallback()
        {
            super(openHttpURLConnection.DEFAULT_INSTANCE);
        }

        /**
         * onNavigationEvent() runs before the write to the message held in
         * super.ICustomTabsCallback. ivSize_ becomes 16 for any i; for example,
         * onActivityResized(32) also stores 16.
         */
        public final ICustomTabsCallback onActivityResized(int i)
        {
            onNavigationEvent();
            openHttpURLConnection message = (openHttpURLConnection)super.ICustomTabsCallback;
            message.ivSize_ = 16;
            return this;
        }

    }

}
