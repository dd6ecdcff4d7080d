/*
 * Abstract base for runtime exceptions that also carry an ErrorInfo.
 */
package o

internal abstract class FeedbackError(val info: ErrorInfo, message: String) : RuntimeException(message)
