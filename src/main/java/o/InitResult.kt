package o

import otp.ActivationStatus

/** What ActivationFlow.activate ends with; pos is the new account's row id when status is Ok. */
class InitResult(val status: ActivationStatus, val pos: Int = -1)
