/*
 * Retrofit builds the implementation of this service. Both calls are suspend functions returning
 * the raw Response, so a non-2xx status arrives as a value the caller must check rather than as an
 * exception.
 */
package o

import it.aruba.otp.core.model.request.ActivationSeed
import it.aruba.otp.core.model.request.ActivationValidationModel
import it.aruba.otp.core.model.response.NetworkCodeResponseImpl
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The activation server's two calls, relative to R.string.base_url. Both post a JSON body and get
 * a NetworkCodeResponseImpl back.
 */
interface OtpApi {

    @POST("sendActivationSeed")
    suspend fun sendActivationSeed(@Body body: ActivationSeed?): Response<NetworkCodeResponseImpl>

    @POST("validateActivation")
    suspend fun validateActivation(@Body body: ActivationValidationModel?): Response<NetworkCodeResponseImpl>
}
