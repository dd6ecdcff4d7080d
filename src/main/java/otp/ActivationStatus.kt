/*
 * Names the activation outcomes as enum constants that carry no data, so callers branch on the
 * constant alone.
 */
package otp

/** The outcomes of an activation (o.ActivationFlow) that NewAccountActivity tells apart. */
enum class ActivationStatus {
    Ok,
    WrongSizeCode,
    WrongVatNumber,
    EmptyDescription,
    EmptyDescriptionAndCode,
    VerificationFailed,
    WrongActivationCode,
    OldCode,
    WrongCode,
    ActivationTokenDate,
    Offline,
    DescriptionAllreadyUsed
}
