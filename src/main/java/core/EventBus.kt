/*
 * Routes each BusEvent key to one subscriber. Events posted while their key has no subscriber are
 * queued, then replayed in posting order when that key subscribes, and removed once replayed.
 */
package core

object EventBus : Bus {

    val subscribers = LinkedHashMap<BusEvent, BusSubscriber>()

    // Events posted before a subscriber for their key was registered
    private val pendingEvents = ArrayList<Bus.PendingEvent<*>>()

    fun subscribe(name: BusEvent, component: BusSubscriber) {
        if (!subscribers.containsKey(name)) {
            // Only the first subscriber for a key is kept. It is registered before the replay, so
            // each replayed post delivers directly instead of re-queuing into the list being
            // iterated.
            subscribers[name] = component
            pendingEvents.forEach { metadata ->
                if (metadata.event == name) {
                    post(metadata.event, metadata.payload)
                }
            }
            pendingEvents.removeAll {
                it.event == name
            }
        }
    }

    fun <T> post(name: BusEvent, metadata: T) {
        when (val fir = subscribers[name]) {
            null -> pendingEvents.add(Bus.PendingEvent(name, metadata))
            else -> fir.onEvent(name, metadata)
        }
    }
}
