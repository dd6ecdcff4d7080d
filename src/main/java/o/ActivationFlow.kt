package o

import android.content.Context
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
        val source = SeedSource(context)
        val store = SeedStore(source)
        val seeds = store.entries()
        val oldSize = seeds.size
        // Descriptions are compared trimmed and case-insensitively, so " Work" clashes with
        // "work". This check runs before the code is validated.
        if (seeds.filter { it.name.trim().lowercase() == description.trim().lowercase() }
                .isNotEmpty()) {
            return InitResult(DropCount.DescriptionAllreadyUsed)
        }

        val error = when {
            // Codes of 18 or more characters pass here. Any length other than exactly 18 is
            // rejected later, before the checksum.
            description.isNotEmpty() && activationCode.length >= 18 -> DropCount.Ok
            activationCode.length < 18 && description.isEmpty() -> DropCount.EmptyDescriptionAndCode
            activationCode.length < 18 -> DropCount.WrongSizeCode
            else -> DropCount.EmptyDescription
        }

        if (error != DropCount.Ok) {
            return InitResult(error)
        }

        // Any failure while building the cipher, not only checked exceptions, reports
        // VerificationFailed.
        val crypto = try {
            Crypto(context, context.getString(R.string.app_code))
        }catch (e :Exception){
            return InitResult(DropCount.VerificationFailed)
        }

        val appCode = context.getString(R.string.app_code)
        val seedRequest = try {
            // Every stored seed value is sent encrypted, together with the encrypted code and the
            // current time in milliseconds.
            val encryptedSeeds = store.entries().map { crypto.encrypt(it.value) }
            ActivationSeed(
                crypto.encrypt(activationCode),
                appCode,
                crypto.encrypt(Date().time.toString()),
                encryptedSeeds)

        }catch (e :IOException){
            logError(e)
            return InitResult(DropCount.VerificationFailed)
        }catch (e :GeneralSecurityException){
            logError(e)
            return InitResult(DropCount.VerificationFailed)
        }catch (e :WrongActivationCodeException){
            logError(e)
            return InitResult(DropCount.WrongActivationCode)
        }


        // check modulo 10

        var c: Int
        var sum = 0
        // Only 18-character codes starting with 2, 3, 8 or 9 reach the checksum.
        if (activationCode.length != 18 || (activationCode[0] != '8' && activationCode[0] != '9' && activationCode[0] != '3'&& activationCode[0] != '2') ) {
            return InitResult(DropCount.VerificationFailed)
        }

        val code = activationCode.length
        // Luhn check: from the rightmost digit, every second digit is doubled and reduced by 9 if
        // above 9, so 7 becomes 14 and then 5. The total must be a multiple of 10.
        for (i in 0 until code) {
            c = activationCode[code - i - 1].toString().toInt(10)
            c = (if (i % 2 == 1) c shl 1 else c)
            if (c > 9) c -= 9
            sum += c
        }
        if (sum % 10 != 0) {
            return InitResult(DropCount.VerificationFailed)

        }
        var profile: ProvisioningProfile

        try {
            val upload = ActivationUploader(context)
            val response = upload.upload(seedRequest)
            val data = response as NetworkCodeResponseImpl
            val isHotp = data.getTokenType()?.equals("HOTP", true) ?: false
            // Seed and counter arrive encrypted. Digits and step size are used as received.
            val seed = decodeSeed(crypto.decrypt(data.getSeed()))
            val counter = crypto.decrypt(data.getCounter()).toLong()
            val digits = data.getDigit()
            val milliseconds = data.getStepSize()

            profile = if (isHotp) {
                // oldSize, the entry count before this activation, is passed to the profile.
                HotpProvisioningProfile(null, seed, counter, digits, oldSize)
            } else {
                TotpProvisioningProfile(null, seed, digits, milliseconds, oldSize)
            }
            profile.activationCode = activationCode
            profile.description = description
            var validation: ActivationValidationModel

            if (isHotp) {
                // The two OTPs use consecutive counters. The two decrements then restore the
                // received counter before the profile is saved.
                val firstOTP = generateOtp(profile.seed, profile.counter, profile.digits)
                profile.increaseCounter()

                val secondOTP = generateOtp(profile.seed, profile.counter, profile.digits)
                profile.increaseCounter()

                profile.decrementCounter()
                profile.decrementCounter()

                validation = ActivationValidationModel(
                    activationCode = crypto.encrypt(activationCode),
                    appCode = appCode,
                    timestamp = crypto.encrypt(Date().time.toString()),
                    firstOtp = firstOTP,
                    secondOtp = secondOTP
                )
            } else {
                // Time-based profiles send one OTP and an empty second one.
                validation = ActivationValidationModel(
                    activationCode = crypto.encrypt(activationCode),
                    appCode = appCode,
                    timestamp = crypto.encrypt(Date().time.toString()),
                    firstOtp = generateTimeOtp(
                        profile.milliseconds, profile.seed, profile.digits
                    ),
                    secondOtp = ""
                )
            }

            // The profile is stored only if validation returns without throwing.
            upload.validate(validation)

            val pos = store.save(profile)
            // save returns -1 when it could not store the profile.
            return if(pos!=-1)
                InitResult(DropCount.Ok, pos)
            else
                InitResult(DropCount.VerificationFailed)
        } catch (e: ActivationException) {
            logError(e)
            return InitResult(mapErrorCode(e.code))
        } catch (e: Exception) {
            logError(e)
            return InitResult(DropCount.Offline)
        }
    }

    private fun logError(e : Throwable){
        TransportManager.logger()?.report(e)
    }



    /**
     * Several server codes share one result. A null or unknown code gives VerificationFailed.
     */
    private fun mapErrorCode(code: String?): DropCount = when (code) {
        "0001", "0002" -> DropCount.WrongCode
        "0003" -> DropCount.OldCode
        CODE_WRONG_ACTIVATION_CODE -> DropCount.WrongCode
        CODE_DATE_TOKEN_EXPIRED -> DropCount.ActivationTokenDate
        CODE_ACTIVATION_CODE_DUPLICATION -> DropCount.OldCode
        CODE_BLOCKED_TOKEN -> DropCount.OldCode
        CODE_NO_AVAILABLE_DAEMONS -> DropCount.OldCode
        CODE_WRONG_VAT -> DropCount.WrongVatNumber
        else -> DropCount.VerificationFailed
    }

}
