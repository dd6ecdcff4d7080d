/*
 * Static helpers that store a Size or SizeF under a key by passing it straight to the Bundle's own
 * put methods.
 */
package o

import android.os.Bundle
import android.util.Size
import android.util.SizeF

internal object BundleSizes {

    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF) {
        bundle.putSizeF(key, value)
    }
}
