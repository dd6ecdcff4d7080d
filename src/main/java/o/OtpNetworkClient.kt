package o

import android.content.Context
import android.net.Uri
import com.google.gson.GsonBuilder
import it.aruba.pec.mobile.otp.R
import it.aruba.otp.core.model.request.ActivationSeed
import it.aruba.otp.core.model.request.ActivationValidationModel
import it.aruba.otp.core.model.response.NetworkCodeResponseImpl
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API proxy once, at construction; both request methods pass every response through
 * extractBody.
 */
class OtpNetworkClient(private val context: Context) {

    suspend fun requestActivation(body: ActivationSeed?): NetworkCodeResponseImpl? {
        return extractBody(api.sendActivationSeed(body))
    }

    suspend fun confirmActivation(body: ActivationValidationModel?): NetworkCodeResponseImpl? {
        return extractBody(api.validateActivation(body))
    }

    // Accepts only 2xx responses whose body carries the return code "0000".
    private fun extractBody(response: Response<NetworkCodeResponseImpl>): NetworkCodeResponseImpl {
        // An ActivationException is rethrown unchanged so its return code survives; any other
        // exception becomes ActivationException(null), so callers only ever see ActivationException.
        return try {
            val code = response.raw().code()
            // The range is inclusive, so 204 passes here but then fails below because its body is
            // null.
            if (code !in 200..299) {
                throw ActivationException(null)
            }
            val body = response.body()
            if (body != null) {
                val returnCode = body.returnCode
                if (returnCode != null && returnCode.equals("0000", ignoreCase = true)) {
                    return body
                }
            }
            // Carries the unexpected return code, or null when there is no body.
            throw ActivationException(body?.returnCode)
        } catch (e: ActivationException) {
            throw e
        } catch (e: Exception) {
            throw ActivationException(null)
        }
    }

    private val api: OtpApi

    init {
        val resolvedContext = TransportContextHolder(context)

        // Only fields marked @Expose are read or written.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(TransportManagerConverter())

        val baseUrl = resolvedContext.context.getString(R.string.base_url)
        val uri = Uri.parse(baseUrl)
        // Only the base URL host gets the dedicated SSL setup
        uri.host?.let { host ->
            clientBuilder.sslSocketFactory(SslPinning.socketFactoryFor(host), SslPinning.trustManagerFor(host))
        }

        // Retrofit rejects a base URL whose last path segment is not empty ("baseUrl must end in /").
        api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(OtpApi::class.java)
    }
}
