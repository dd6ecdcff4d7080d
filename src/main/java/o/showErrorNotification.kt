/*
 * Adds to withoutAllowGetters a transient callback set at construction, passing marker and name to
 * the superclass.
 */
package o

class showErrorNotification : withoutAllowGetters {
    @JvmField
    @Transient
    var extraCallback: updateLastFetchAsFailed

    constructor(callback: updateLastFetchAsFailed, logMarker: VolleyLogMarkerLog?, name: String) : super(logMarker, name) {
        extraCallback = callback
    }
}
