/*
 * Enumerates four result states: SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED.
 */
package o

enum class RegistrationResult { SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED }
