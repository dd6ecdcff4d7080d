/*
 * Property-like class whose getter object is built once per instance by a lambda passed to
 * TransportInfoBuilder.extraCallback. Every getter-typed property and both value reads go through
 * that holder's extraCallback().
 */
package o

open class Personalization<V> : throwIfNullValue<V>, ConfigMetadataClientBackoffMetadata<V> {

    constructor(container: FirebaseRemoteConfigInfoImpl1,
                propertySignature: getSESSION_ID)
            : super(container, propertySignature)

    constructor(container: FirebaseRemoteConfigInfoImpl1,
                name: String,
                signature: String,
                receiver: Any?)
            : super(container, name, signature, receiver)

    /**
     * The getter reports its owning Personalization as both ICustomTabsCallback and
     * onActivityResized, and invoke reads the value through the owner's onActivityLayout.
     */
    class extraCallback<R>(onActivityLayout: Personalization<out R>) : throwIfNullValue.extraCallback<R>(), ConfigMetadataClientBackoffMetadata.onActivityResized<R> {
        override val ICustomTabsCallback: updateLastFetchAsThrottled<R>
            get() = personalization
        override val onActivityResized: throwIfNullValue<R>
            get() = personalization

        override fun invoke(): R = personalization.onActivityLayout()

        // Generics are erased, so widening out R to R cannot fail at runtime, and the getter only
        // reads through it.
        @Suppress("UNCHECKED_CAST")
        private val personalization: Personalization<R> = onActivityLayout as Personalization<R>
    }

    /**
     * propertyGetter, getter and onActivityResized all return whatever extraCallback() on this
     * holder yields.
     */
    private val extraCallback = TransportInfoBuilder.extraCallback(
        toUserAgent.PUBLICATION
    ) { extraCallback<V>(this) }

    final override val propertyGetter: throwIfNullValue.extraCallback<V>
        get() = extraCallback.extraCallback()

    override val getter: updateLastFetchAsThrottled.onActivityLayout<V>
        get() = extraCallback.extraCallback()

    final override val onActivityResized: ConfigMetadataClientBackoffMetadata.onActivityResized<V>
        get() = extraCallback.extraCallback()

    final override fun onActivityLayout(): V = extraCallback.extraCallback().call()

    override fun invoke(): V = extraCallback.extraCallback().call()

    /**
     * This holder's lambda feeds onWarmupCompleted()'s result into the one-argument
     * onActivityLayout.
     */
    private val delegateValue = TransportInfoBuilder.extraCallback(
        toUserAgent.PUBLICATION
    ) {
        onActivityLayout(onWarmupCompleted())
    }

}
