/*
 * Computes a value once, on the first read of fulfilled, and caches it, without any
 * synchronization.
 */
package app

import java.io.Serializable

class UnsafeLazy<out T>(initializr: () -> T) : LazyValue<T>, Serializable {
   private var initializr: (() -> T)? = initializr
   private var markersFields: Any? = UninitializedValue

   override val fulfilled: T
      get() {
         if (markersFields === UninitializedValue) {
            markersFields = initializr!!()
            // Dropping the initializer frees anything it captured.
            initializr = null
         }
         @Suppress("UNCHECKED_CAST")
         return markersFields as T
      }

   override fun toString(): String {
      return if (markersFields !== UninitializedValue)
         fulfilled.toString()
      else
         "Lazy value not initialized yet."
   }

   /**
    * Serialization writes an InitializedLazy holding the value, computing it first if needed.
    */
   private fun writeReplace(): Any = InitializedLazy(fulfilled)
}
