/*
 * Activates a new OTP account from an activation code and a description, and returns an InitResult
 * whose status names the first check that failed. Local checks run first: the description must be
 * unique, the lengths must be right and the code must pass a checksum. An encrypted request then
 * gets the seed and token parameters from the server, and a HOTP or TOTP profile is built from
 * them. One or two OTPs prove the seed to the server, and the profile is stored only after that
 * confirmation.
 */
package o

import android.content.Context
import diagnostics.CrashlyticsLogger
import it.aruba.otp.core.model.provisioning.HotpProvisioningProfile
import it.aruba.otp.core.model.provisioning.ProvisioningProfile
import it.aruba.otp.core.model.provisioning.TotpProvisioningProfile
import it.aruba.otp.core.model.request.ActivationSeed
import it.aruba.otp.core.model.request.ActivationValidationModel
import it.aruba.otp.core.model.response.NetworkCodeResponseImpl
import it.aruba.pec.mobile.otp.R
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Date
import otp.ActivationStatus

class ActivationFlow {

    companion object {
        private val CODE_WRONG_ACTIVATION_CODE = "0004"
        private val CODE_DATE_TOKEN_EXPIRED = "0005"
        private val CODE_ACTIVATION_CODE_DUPLICATION = "0006"
        private val CODE_BLOCKED_TOKEN = "0007"
        private val CODE_NO_AVAILABLE_DAEMONS = "0008"
        private val CODE_WRONG_VAT = "0010"
    }

    suspend fun activate(context: Context, activationCode: String, description: String,retry:Boolean,force:Boolean) : InitResult {
        val source = TokenDatabaseHelper(context)
        val store = UserRepository(source)
        val seeds = store.getAllUsers()
        val oldSize = seeds.size
        // Descriptions are compared trimmed and lower-cased, so "Work " clashes with a stored
        // "work".
        if (seeds.filter { it.description.trim().lowercase() == description.trim().lowercase() }
                .isNotEmpty()) {
            return InitResult(ActivationStatus.DescriptionAllreadyUsed)
        }

        // The order of cases decides the status: a long code with an empty description gives
        // EmptyDescription, and a short one gives EmptyDescriptionAndCode. isEmpty is tested on
        // the untrimmed description, so whitespace alone passes.
        val error = when {
            description.isNotEmpty() && activationCode.length >= 18 -> ActivationStatus.Ok
            activationCode.length < 18 && description.isEmpty() -> ActivationStatus.EmptyDescriptionAndCode
            activationCode.length < 18 -> ActivationStatus.WrongSizeCode
            else -> ActivationStatus.EmptyDescription
        }

        if (error != ActivationStatus.Ok) {
            return InitResult(error)
        }

        // Any exception while building Crypto ends with VerificationFailed before anything is
        // sent.
        val crypto = try {
            Crypto(context, context.getString(R.string.app_code))
        }catch (e :Exception){
            return InitResult(ActivationStatus.VerificationFailed)
        }

        val appCode = context.getString(R.string.app_code)
        // Encryption failures report VerificationFailed and WrongActivationCodeException reports
        // WrongActivationCode; the request is only built here and is sent later.
        val seedRequest = try {
            // The activation code of every stored account is sent encrypted, together with the
            // encrypted code and the current time in milliseconds.
            val encryptedSeeds = store.getAllUsers().map { crypto.encrypt(it.activationCode ?: "") }
            ActivationSeed(
                crypto.encrypt(activationCode),
                appCode,
                crypto.encrypt(Date().time.toString()),
                ArrayList(encryptedSeeds))

        }catch (e :IOException){
            logError(e)
            return InitResult(ActivationStatus.VerificationFailed)
        }catch (e :GeneralSecurityException){
            logError(e)
            return InitResult(ActivationStatus.VerificationFailed)
        }catch (e :WrongActivationCodeException){
            logError(e)
            return InitResult(ActivationStatus.WrongActivationCode)
        }


        // check modulo 10

        var c: Int
        var sum = 0
        // Only codes of exactly 18 characters starting with 8, 9, 3 or 2 reach the checksum, so
        // longer codes accepted above fail here.
        if (activationCode.length != 18 || (activationCode[0] != '8' && activationCode[0] != '9' && activationCode[0] != '3'&& activationCode[0] != '2') ) {
            return InitResult(ActivationStatus.VerificationFailed)
        }

        val code = activationCode.length
        // Digits are walked from the right, and each one at an odd i is doubled and reduced by 9
        // when above 9, so 7 becomes 14 and then 5. The code is valid when the total is a multiple
        // of 10.
        for (i in 0 until code) {
            c = activationCode[code - i - 1].toString().toInt(10)
            c = (if (i % 2 == 1) c shl 1 else c)
            if (c > 9) c -= 9
            sum += c
        }
        if (sum % 10 != 0) {
            return InitResult(ActivationStatus.VerificationFailed)

        }
        var profile: ProvisioningProfile

        try {
            val upload = OtpNetworkClient(context)
            val response = upload.requestActivation(seedRequest)
            // A failed cast, a decrypt error or a non-numeric counter falls to the generic catch
            // and reports Offline.
            val data = response as NetworkCodeResponseImpl
            // A missing token type counts as TOTP.
            val isHotp = data.getTokenType()?.equals("HOTP", true) ?: false
            val seed = HexCodec.fromHex(crypto.decrypt(data.getSeed()))
            val counter = crypto.decrypt(data.getCounter()).toLong()
            val digits = data.getDigit()
            val milliseconds = data.getStepSize()

            profile = if (isHotp) {
                HotpProvisioningProfile(null, seed, counter, digits, oldSize)
            } else {
                TotpProvisioningProfile(null, seed, digits, milliseconds, oldSize)
            }
            profile.activationCode = activationCode
            profile.description = description
            var validation: ActivationValidationModel

            // OTPs are made at the server counter and the next one, and the two decrements then
            // restore the stored counter to the value the server returned.
            if (isHotp) {
                val firstOTP = HotpGenerator.generate(profile.seed, profile.counter, profile.digits)
                profile.increaseCounter()

                val secondOTP = HotpGenerator.generate(profile.seed, profile.counter, profile.digits)
                profile.increaseCounter()

                profile.decrementCounter()
                profile.decrementCounter()

                validation = ActivationValidationModel(
                    crypto.encrypt(activationCode),
                    appCode,
                    crypto.encrypt(Date().time.toString()),
                    firstOTP,
                    secondOTP
                )
            } else {
                // The counter is the current time divided by the step, e.g. 90000 ms with a 30000
                // ms step gives 3; the second OTP is sent empty.
                validation = ActivationValidationModel(
                    crypto.encrypt(activationCode),
                    appCode,
                    crypto.encrypt(Date().time.toString()),
                    HotpGenerator.generate(
                        profile.seed, Date().time / profile.milliseconds, profile.digits
                    ),
                    ""
                )
            }

            // If confirmation throws, nothing is inserted.
            upload.confirmActivation(validation)

            val pos = store.insertUser(profile)
            // A result of -1 from insertUser means the insert failed.
            return if(pos!=-1)
                InitResult(ActivationStatus.Ok, pos)
            else
                InitResult(ActivationStatus.VerificationFailed)
        } catch (e: ActivationException) {
            logError(e)
            // The server code carried by the exception picks the status.
            return InitResult(mapErrorCode(e.code))
        } catch (e: Exception) {
            logError(e)
            return InitResult(ActivationStatus.Offline)
        }
    }

    private fun logError(e : Throwable){
        CrashlyticsLogger.recordCrash(e)
    }



    /**
     * Several codes share a status: 0001, 0002 and 0004 give WrongCode, 0003, 0006, 0007 and 0008
     * give OldCode, and null or unknown codes give VerificationFailed.
     */
    private fun mapErrorCode(code: String?): ActivationStatus = when (code) {
        "0001", "0002" -> ActivationStatus.WrongCode
        "0003" -> ActivationStatus.OldCode
        CODE_WRONG_ACTIVATION_CODE -> ActivationStatus.WrongCode
        CODE_DATE_TOKEN_EXPIRED -> ActivationStatus.ActivationTokenDate
        CODE_ACTIVATION_CODE_DUPLICATION -> ActivationStatus.OldCode
        CODE_BLOCKED_TOKEN -> ActivationStatus.OldCode
        CODE_NO_AVAILABLE_DAEMONS -> ActivationStatus.OldCode
        CODE_WRONG_VAT -> ActivationStatus.WrongVatNumber
        else -> ActivationStatus.VerificationFailed
    }

}
