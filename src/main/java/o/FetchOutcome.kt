/*
 * Defines three possible fetch results; no code here chooses among them.
 */
package o

internal enum class FetchOutcome {
    NOTHING,
    DONE,
    DONE_AND_UNDO
}
