/*
 * Holds one targeting record: identifiers, a mutable counter, a kind, optional targeting options
 * and a time window with a limit. equals and hashCode both use every constructor field, in
 * declaration order. state is declared in the body and is left out of both, so entries that differ
 * only in state are equal. Because counter, targetingOptions, startTime, endTime and limit are
 * mutable and hashed, changing one after the entry is stored in a hash set or used as a map key
 * changes its hash.
 */
package o

import com.usabilla.sdk.ubform.eventengine.TargetingOptionsModel

data class TargetingEntry internal constructor(
    val id: String,
    val key: String,
    var counter: Int,
    val source: String,
    val target: String,
    val reference: String,
    val label: String,
    val kind: Kind,
    var targetingOptions: TargetingOptionsModel? = null,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var limit: Int = 1000
) {
    /**
     * Starts at 1 and is not part of equals, hashCode or toString.
     */
    var state = 1

    override fun toString(): String {
        return ("getDeviceCacheDouble(extraCallbackWithResult=" + id + ", ICustomTabsCallback=" + key
                + ", onActivityResized=" + counter + ", ICustomTabsCallbackDefault=" + source
                + ", extraCallback=" + target + ", onPostMessage=" + reference
                + ", onMinimized=" + label + ", onActivityLayout=" + kind + ", onWarmupCompleted="
                + targetingOptions + ", ICustomTabsCallbackStub=" + startTime + ", onMessageChannelReady="
                + endTime + ", onNavigationEvent=" + limit + ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetingEntry) return false

        val entry = other as TargetingEntry?
        if (id != entry!!.id) return false
        if (key != entry.key) return false
        if (counter != entry.counter) return false
        if (source != entry.source) return false
        if (target != entry.target) return false
        if (reference != entry.reference) return false
        if (label != entry.label) return false
        if (kind != entry.kind) return false
        if (targetingOptions != entry.targetingOptions) return false
        if (startTime != entry.startTime) return false
        if (endTime != entry.endTime) return false
        return limit == entry.limit
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + counter
        result = 31 * result + source.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + kind.hashCode()
        // A null options value contributes 0.
        result = 31 * result + (targetingOptions?.hashCode() ?: 0)
        // Folds the 64-bit value into an Int by XORing its high and low halves; e.g. 0x1_00000002
        // gives 0x1_00000003, whose low 32 bits are 3.
        result = 31 * result + (startTime xor (startTime ushr 32)).toInt()
        result = 31 * result + (endTime xor (endTime ushr 32)).toInt()
        result = 31 * result + limit
        return result
    }
}
