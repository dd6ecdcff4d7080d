/*
 * Tags pair an optional key and value; Tracked variants add a fixed CpuGaugeCollector, Named
 * variants carry a fixed key.
 */
package o

import java.io.Serializable

@Suppress("ClassName")
sealed class Tag<out T> {

    /**
     * key, value and collector are all nullable, so only Empty and Blank leave them unset.
     */
    sealed class Tracked<out T : Serializable>(val key: String?, val value: T?, val collector: CpuGaugeCollector?) :
        Tag<T>() {

        /**
         * Both Empty and Blank set key, value and collector to null, so only their class tells
         * them apart.
         */
        class Empty<out T : Serializable> protected constructor() : Tracked<T>(null, null, null)
        class Blank<out T : Serializable> protected constructor() : Tracked<T>(null, null, null)

        /**
         * Property, Method, Metadata and NoTracking differ only in the CpuGaugeCollector constant
         * they pass.
         */
        class Property<out T : Serializable>(key: String, value: T) :
            Tracked<T>(key, value, CpuGaugeCollector.PROPERTY)

        class Method<out T : Serializable>(key: String, value: T) :
            Tracked<T>(key, value, CpuGaugeCollector.METHOD)

        class Metadata<out T : Serializable>(key: String, value: T) :
            Tracked<T>(key, value, CpuGaugeCollector.METADATA)

        class NoTracking<out T : Serializable>(key: String, value: T) :
            Tracked<T>(key, value, CpuGaugeCollector.NO_TRACKING)

    }

    /**
     * Named requires a key and allows only a nullable value.
     */
    sealed class Named<out T : Serializable>(val key: String, val value: T?) : Tag<T>() {

        /**
         * Id, Orig and Type fix the keys "id", "orig" and "t", and default to an empty value.
         */
        class Id(value: String = "") : Named<String>("id", value)
        class Orig(value: String = "") : Named<String>("orig", value)
        class Type(value: String = "") : Named<String>("t", value)

    }

}
