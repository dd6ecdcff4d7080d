/*
 * Looks for hooking frameworks three ways: marker names in the current call stack, the Xposed
 * bridge class being loadable, and marker strings in this process's memory map.
 */
package o

import java.io.File

/** Xposed, Substrate and Frida in the class path, the stack or the process maps; [ok] when none. */
object HookCheck {
    private val markers = arrayOf("de.robv.android.xposed", "com.saurik.substrate", "frida", "XposedBridge")

    @JvmStatic
    fun isApplicationHooked(ok: Boolean): Boolean {
        val inStack = Throwable().stackTrace.any { frame -> markers.any { frame.className.contains(it) } }
        val loaded = try {
            Class.forName("de.robv.android.xposed.XposedBridge")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        val maps = File("/proc/self/maps")
        // If /proc/self/maps cannot be read, this test counts as clean; reading stops at the first
        // matching line, and useLines closes the file.
        val mapped = maps.canRead() && maps.useLines { lines ->
            lines.any { line -> line.contains("frida") || line.contains("XposedBridge.jar") || line.contains("libsubstrate") }
        }
        return if (inStack || loaded || mapped) !ok else ok
    }
}
