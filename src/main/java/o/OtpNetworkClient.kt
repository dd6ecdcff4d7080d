package o

import android.content.Context
import android.net.Uri
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Deque
import java.util.Objects
import it.aruba.pec.mobile.otp.R
import it.aruba.otp.core.model.request.ActivationSeed
import it.aruba.otp.core.model.request.ActivationValidationModel
import it.aruba.otp.core.model.response.NetworkCodeResponseImpl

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
    private fun extractBody(response: getFocusables<NetworkCodeResponseImpl>): NetworkCodeResponseImpl {
        // An ApiException is rethrown unchanged so its return code survives; any other exception
        // becomes ApiException(null), so callers only ever see ApiException.
        return try {
            val code = response.rawResponse.code
            // The range is inclusive, so 204 passes here but then fails below because its body is
            // null.
            if (code !in 200..299) {
                throw ApiException(null)
            }
            val body = response.body
            if (body != null) {
                val returnCode = body.returnCode
                if (returnCode != null && returnCode.equals("0000", ignoreCase = true)) {
                    return body
                }
            }
            // Carries the unexpected return code, or null when there is no body.
            throw ApiException(body?.returnCode)
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(null)
        }
    }

    private val serviceConfig: setDefaultFocusHighlightEnabled
    private val api: OtpApi

    init {
        val resolvedContext = ContextHolder(context)

        val bundle = setDefaultAttributesToBundle()
        // The copy gets onActivityResized set and is stored back into bundle so that setupBundle
        // sees it.
        val excluder = bundle.extraCallback.extraCallback()
        excluder.onActivityResized = true
        bundle.extraCallback = excluder

        // The extra 3 slots are for the date, timestamp and SQL date factories added below.
        val interceptors = ArrayList<getCollapseKey?>(
            bundle.onRelationshipValidationResult.size + bundle.onNavigationEvent.size + 3
        )
        interceptors.addAll(bundle.onRelationshipValidationResult)
        // Only the first list is reversed here; the second is appended already reversed, e.g.
        // [a,b] and [c,d] give [b,a,d,c].
        Collections.reverse(interceptors)
        interceptors.addAll(bundle.onNavigationEvent.reversed())

        // Date type adapter factories from the configured pattern or styles
        val datePattern = bundle.ICustomTabsCallback
        val dateStyle = bundle.onActivityResized
        val timeStyle = bundle.ICustomTabsCallbackStubProxy
        val sqlTypesSupported = isNotification.onActivityResized
        var dateAdapterFactory: getCollapseKey? = null
        var timestampAdapterFactory: getCollapseKey? = null
        var sqlDateAdapterFactory: getCollapseKey? = null
        // A pattern counts only if it has a character above space, and it takes precedence over
        // the styles.
        if (datePattern != null && datePattern.trim { it <= ' ' }.isNotEmpty()) {
            val dateType = logNotificationReceived.onActivityLayout.onActivityLayout
            dateAdapterFactory = getGmsVersionCode.onActivityResized(
                dateType.onActivityResized,
                logNotificationReceived(dateType, datePattern)
            )
            // Timestamp and SQL date factories exist only when sqlTypesSupported, the same flag
            // checked when adding them, so no null is added.
            if (sqlTypesSupported) {
                val timestampType = isNotification.extraCallback
                timestampAdapterFactory = getGmsVersionCode.onActivityResized(
                    timestampType.onActivityResized,
                    logNotificationReceived(timestampType, datePattern)
                )
                val sqlDateType = isNotification.extraCallbackWithResult
                sqlDateAdapterFactory = getGmsVersionCode.onActivityResized(
                    sqlDateType.onActivityResized,
                    logNotificationReceived(sqlDateType, datePattern)
                )
            }
        } else if (dateStyle != 2 || timeStyle != 2) {
            // 2 is the default date/time style, for which no adapter is registered
            val dateType = logNotificationReceived.onActivityLayout.onActivityLayout
            dateAdapterFactory = getGmsVersionCode.onActivityResized(
                dateType.onActivityResized,
                logNotificationReceived(dateType, dateStyle, timeStyle)
            )
            if (sqlTypesSupported) {
                val timestampType = isNotification.extraCallback
                timestampAdapterFactory = getGmsVersionCode.onActivityResized(
                    timestampType.onActivityResized,
                    logNotificationReceived(timestampType, dateStyle, timeStyle)
                )
                val sqlDateType = isNotification.extraCallbackWithResult
                sqlDateAdapterFactory = getGmsVersionCode.onActivityResized(
                    sqlDateType.onActivityResized,
                    logNotificationReceived(sqlDateType, dateStyle, timeStyle)
                )
            }
        }
        // The date factories go after both reversed lists.
        if (dateAdapterFactory != null) {
            interceptors.add(dateAdapterFactory)
            if (sqlTypesSupported) {
                interceptors.add(timestampAdapterFactory)
                interceptors.add(sqlDateAdapterFactory)
            }
        }

        // The bundle lists and map are copied, so later changes to bundle don't reach setupBundle;
        // interceptors is passed as is.
        val setupBundle = isErrorMessageForRetryableError(
            bundle.extraCallback,
            bundle.onMinimized,
            HashMap(bundle.asBinder),
            bundle.asInterface,
            bundle.onActivityLayout,
            bundle.onPostMessage,
            bundle.extraCallbackWithResult,
            bundle.onMessageChannelReady,
            bundle.getInterfaceDescriptor,
            bundle.ICustomTabsCallback_Parcel,
            bundle.onTransact,
            bundle.ICustomTabsCallbackDefault,
            bundle.ICustomTabsCallback,
            bundle.onActivityResized,
            bundle.ICustomTabsCallbackStubProxy,
            ArrayList(bundle.onRelationshipValidationResult),
            ArrayList(bundle.onNavigationEvent),
            interceptors,
            bundle.onUnminimized,
            bundle.ICustomTabsCallbackStub,
            ArrayList(bundle.onWarmupCompleted)
        )

        val clientBuilder = onInitializeAccessibilityNodeInfo.onActivityLayout()
        clientBuilder.onTransact.add(DefaultCallbackSink())

        val baseUrl = resolvedContext.context.getString(R.string.base_url)
        val uri = Uri.parse(baseUrl)
        // Only the base URL host gets the dedicated SSL setup
        uri.host?.let { host ->
            SslPinning.getInstance()
            val socketFactory = SslPinning.socketFactoryFor(host)
            SslPinning.getInstance()
            val trustManager = SslPinning.trustManagerFor(host)
            // extraCommand is cleared only when the socket factory or trust manager actually
            // changes.
            if (socketFactory != clientBuilder.isEngagementSignalsApiAvailable ||
                trustManager != clientBuilder.newSession
            ) {
                clientBuilder.extraCommand = null
            }
            clientBuilder.isEngagementSignalsApiAvailable = socketFactory
            // onActivityLayout is derived from the same trust manager stored in newSession.
            clientBuilder.onActivityLayout = getAllowedHandwritingDelegatePackageName.ICustomTabsCallback(trustManager)
            clientBuilder.newSession = trustManager
        }

        val create = onInitializeAccessibilityNodeInfo(clientBuilder)

        val serviceConfigBuilder = setDefaultFocusHighlightEnabled.ICustomTabsCallback()
        serviceConfigBuilder.onActivityLayout.add(getTouchables(setupBundle))

        val baseUrlString = resolvedContext.context.getString(R.string.base_url)
        Objects.requireNonNull(baseUrlString, "baseUrl == null")
        // Parsed separately from uri above and checked for a trailing slash.
        val urlParts = getAccessibilityPaneTitle.onActivityLayout(baseUrlString)
        Objects.requireNonNull(urlParts, "baseUrl == null")
        val segments = urlParts.pathSegments
        // The last path segment must be empty, e.g. segments ["api", ""] pass while ["api"]
        // throws.
        if ("" != segments[segments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $urlParts")
        }

        serviceConfigBuilder.onActivityResized = urlParts
        serviceConfigBuilder.extraCallbackWithResult = Objects.requireNonNull(create, "factory == null")

        if (serviceConfigBuilder.onActivityResized == null) {
            throw IllegalStateException("Base URL required.")
        }
        val call = serviceConfigBuilder.extraCallbackWithResult
        // The fallback only applies when no factory was set; here create is always set.
        val resolvedFactory = call ?: onInitializeAccessibilityNodeInfo()
        val executor = serviceConfigBuilder.ICustomTabsCallback
        val callbackExecutor = isFocusedByDefault.onActivityResized
        val builtInFactories = isFocusedByDefault.ICustomTabsCallback
        val callAdapterFactories = ArrayList(serviceConfigBuilder.extraCallback)
        val defaultCallAdapterFactories = builtInFactories.extraCallback(callbackExecutor)
        callAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = builtInFactories.extraCallback()
        val defaultConverterFactoriesSize = defaultConverterFactories.size
        // Capacity is the configured factories, plus one for dispatchSetPressed, plus the
        // defaults.
        val adapterFactories = ArrayList<isSaveFromParentEnabled.extraCallback>(
            serviceConfigBuilder.onActivityLayout.size + 1 + defaultConverterFactoriesSize
        )
        // Order is dispatchSetPressed, then configured factories, then defaults, and the
        // unmodifiable list keeps that order.
        adapterFactories.add(dispatchSetPressed())
        adapterFactories.addAll(serviceConfigBuilder.onActivityLayout)
        adapterFactories.addAll(defaultConverterFactories)
        val httpUrl = serviceConfigBuilder.onActivityResized
        // The default counts let the trailing default entries be told apart from configured ones.
        serviceConfig = setDefaultFocusHighlightEnabled(
            resolvedFactory,
            httpUrl,
            Collections.unmodifiableList(adapterFactories),
            defaultConverterFactoriesSize,
            Collections.unmodifiableList(callAdapterFactories),
            defaultCallAdapterFactories.size,
            callbackExecutor,
            serviceConfigBuilder.onPostMessage,
        )

        require(OtpApi::class.java.isInterface) { "API declarations must be interfaces." }
        // Walks OtpApi and all its superinterfaces, rejecting any that declares type parameters.
        val queue: Deque<Class<*>> = ArrayDeque(1)
        queue.add(OtpApi::class.java)
        while (!queue.isEmpty()) {
            val next = queue.removeFirst()
            if (next.typeParameters.isNotEmpty()) {
                val builder = StringBuilder("Type parameters are unsupported on ").append(next.name)
                if (next != OtpApi::class.java) {
                    builder.append(" which is an interface of ").append(OtpApi::class.java.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(queue, *next.interfaces)
        }

        // Eagerly validates the declared service methods when configured to
        if (serviceConfig.onActivityLayout) {
            val isDefaultMethod = isFocusedByDefault.extraCallbackWithResult
            for (method in OtpApi::class.java.declaredMethods) {
                // Default, static and synthetic methods are skipped; only OtpApi's own declared
                // methods are validated, so a bad declaration fails at construction.
                if (isDefaultMethod.extraCallback(method)) continue
                if (Modifier.isStatic(method.modifiers)) continue
                if (method.isSynthetic) continue
                serviceConfig.onActivityResized(OtpApi::class.java, method)
            }
        }

        // Every OtpApi call is dispatched through a handler built from serviceConfig.
        api = Proxy.newProxyInstance(
            OtpApi::class.java.classLoader,
            arrayOf<Class<*>>(OtpApi::class.java),
            `setDefaultFocusHighlightEnabled$4`(serviceConfig, OtpApi::class.java)
        ) as OtpApi
    }
}
