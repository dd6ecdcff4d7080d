/*
 * A plain enum with two update modes, DISABLED and CANONICALIZE.
 */
package o

enum class UpdateMode {
    DISABLED,
    CANONICALIZE
}
