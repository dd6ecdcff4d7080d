/*
 * A value node whose writer is a Callback bound back to this node and created only on first use.
 */
package app

class WritableValue<V>(
    owner: NodeOwner,
    id: NodeDescriptor,
) : BaseValueNode<V>(owner, id), WritableValueNode<V> {

    private val callback: Lazy<Callback<V>>

    init {
        // PUBLICATION lets concurrent first calls each build a Callback, but only one is kept and
        // shared.
        callback = lazy(LazyThreadSafetyMode.PUBLICATION) { Callback(this) }
    }

    override fun writer(): WritableNodeBase.Writer = callback.value

    class Callback<R>(private val settings: WritableValue<R>) : ValueNode.Accessor<R>(), ValueWriter<R> {
        override fun writableOwner() = settings

        override fun invoke(value: R) {
            settings.callback.value.call(value)
        }

        override fun owner(): ValueNode = settings
    }
}
