/*
 * Links one call-stack frame to its caller frame and stack trace element; both may be null.
 */
package o

interface CallStackFrame {
    val callerFrame: CallStackFrame?
    val stackTraceElement: StackTraceElement?
}
