/*
 * Wraps a target of type getRealtimeBackoffMetadata<T>, supplied by a subclass, so that it can be
 * invoked reflectively. Arguments come from the subclass's factory through createArguments.
 * ensureAccessible throws when the context's settings do not permit the call, and create invokes
 * the target. create does no access check of its own.
 */
package thirdparty

import o.JsonArrayRequest
import o.getAdvertisingIdInfo
import o.getRealtimeBackoffMetadata
import o.logParameterValueDoesNotExist
import o.makeRealtimeHttpConnection
import o.setImageUrl
import o.setShouldSkipGmsCoreVersionCheck
import o.updateLastFetchAsFailed

sealed class FunctionInvoker<T> {
    internal fun parameterList(): List<updateLastFetchAsFailed> {
        return makeRealtimeHttpConnection.extraCallbackWithResult(function() as logParameterValueDoesNotExist)
    }

    protected abstract fun function(): getRealtimeBackoffMetadata<T>
    protected abstract fun accessible(): Boolean
    protected abstract fun argumentsFactory(): setShouldSkipGmsCoreVersionCheck

    internal fun createArguments(): getAdvertisingIdInfo {
        return argumentsFactory().onActivityResized()
    }

    internal fun ensureAccessible(context: JsonArrayRequest) {
        // Passes only when accessible() is true and the context reports
        // OVERRIDE_PUBLIC_ACCESS_MODIFIERS, or when accessible() is false and it reports
        // CAN_OVERRIDE_ACCESS_MODIFIERS; every other combination throws.
        if (!(accessible() && context.onNavigationEvent().extraCallback(setImageUrl.OVERRIDE_PUBLIC_ACCESS_MODIFIERS))
            && !((!accessible() && context.onNavigationEvent().extraCallback(setImageUrl.CAN_OVERRIDE_ACCESS_MODIFIERS)))
        ) {
            throw IllegalAccessException("Cannot access to function or companion object instance, target: " + this.function())
        }
    }

    internal fun create(arguments: getAdvertisingIdInfo): T {
        // All arguments present: positional call, otherwise call by parameter map
        return if (arguments.onActivityLayout == arguments.onActivityResized.size) {
            this.function().call(*arguments.onActivityResized)
        } else {
            // For example, a count of 2 against an array of size 3 takes this path and hands over
            // the whole arguments object.
            this.function().callBy(arguments)
        }
    }
}
