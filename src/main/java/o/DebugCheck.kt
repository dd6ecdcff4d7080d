package o

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug

/** Debuggable build and attached debugger; each returns [ok] when clean. */
object DebugCheck {
    @JvmStatic
    fun isDebuggable(context: Context, ok: Boolean): Boolean =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) !ok else ok

    @JvmStatic
    fun isDebuggerConnected(ok: Boolean): Boolean =
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) !ok else ok
}
