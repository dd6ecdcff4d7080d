/*
 * Picks a value handler for the type described by an onLayout. A fixed set of classes map straight
 * to singleton handlers, one of them only when useAccount is set. Other classes that pass
 * CreatorChecks.onActivityLayout are searched for a static creator method accepted by
 * CreatorChecks.extraCallback, which must take exactly one parameter. If none is found, a method
 * from a metadata lookup is used instead. The chosen method is wrapped in setExpanded with a
 * handler that creatorFactory builds for its return type, and null is returned when no case
 * applies.
 */
package o;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;

public final class CreatorMethodResolver extends getFieldVisibility.extraCallbackWithResult {
    private final ensurePlayServicesAvailable creatorFactory;
    private final boolean useAccount;

    public CreatorMethodResolver(ensurePlayServicesAvailable creatorFactory, boolean useAccount) {
        super();
        createExceptionWithGenericMessage.ICustomTabsCallback(creatorFactory, "");
        this.creatorFactory = creatorFactory;
        this.useAccount = useAccount;
    }

    @Override
    public final onDetachedFromWindow<?> extraCallback(onLayout onlayout) {
        createExceptionWithGenericMessage.ICustomTabsCallback(onlayout, "");
        Class<?> onRelationshipValidationResult = onlayout.onRelationshipValidationResult();
        // This class matches only when readTypedObject() is also true; otherwise it falls through
        // to the later checks.
        if (onlayout.readTypedObject() && createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, moveTaskToBack.class)) {
            return getApkVersion.INSTANCE;
        }
        if (createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, onVisibleBehindCanceled.class)) {
            return getClientVersion.INSTANCE;
        }
        if (createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, lambdafromContext0.class)) {
            return isRestrictedUserProfile.INSTANCE;
        }
        if (createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, FirebaseInitProvider.class)) {
            return DynamiteApi.INSTANCE;
        }
        if (createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, fromContext.class)) {
            return uidHasPackageName.INSTANCE;
        }
        if (createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, LibraryVersionComponentExternalSyntheticLambda0.class)) {
            return Scope.INSTANCE;
        }
        if (createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, setInheritShowWhenLocked.class)) {
            // Only resolved when the flag is enabled
            GoogleSignInAccount googleSignInAccount = GoogleSignInAccount.INSTANCE;
            // Both outcomes return here, so this class never reaches the creator search below.
            if (!this.useAccount) {
                googleSignInAccount = null;
            }
            if (googleSignInAccount != null) {
                return GoogleSignInAccount.onActivityResized();
            }
            return null;
        }
        createExceptionWithGenericMessage.extraCallbackWithResult((Object) onRelationshipValidationResult, "");
        // Classes rejected by this check get no handler at all.
        if (!CreatorChecks.onActivityLayout(onRelationshipValidationResult)) {
            return null;
        }
        Method[] declaredMethods = onRelationshipValidationResult.getDeclaredMethods();
        createExceptionWithGenericMessage.extraCallbackWithResult((Object) declaredMethods, "");
        Method method = null;
        // The loop stops at the first qualifying method, in whatever order getDeclaredMethods
        // returns them.
        for (Method candidate : declaredMethods) {
            // Instance methods cannot serve as creators, so they are skipped.
            if (!Modifier.isStatic(candidate.getModifiers())) {
                continue;
            }
            createExceptionWithGenericMessage.extraCallbackWithResult((Object) candidate, "");
            if (!CreatorChecks.extraCallback((AnnotatedElement) candidate)) {
                continue;
            }
            // A creator returning the class itself is left to other handling
            if (createExceptionWithGenericMessage.onActivityResized(onRelationshipValidationResult, candidate.getReturnType())) {
                return null;
            }
            // A wrong parameter count is an error, not a skip. The message shows the method name,
            // an opening parenthesis, the parameters joined by ", " and a closing parenthesis.
            if (candidate.getParameterTypes().length != 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("The argument size of a Creator that does not return a value class on the JVM must be 1, please fix it or use JsonDeserializer.\nDetected: ");
                Parameter[] parameters = candidate.getParameters();
                String prefix = candidate.getName() + '(';
                createExceptionWithGenericMessage.extraCallbackWithResult((Object) parameters, "");
                sb.append(AutoValue_ConfigUpdate.extraCallback(parameters, (CharSequence) ", ", (CharSequence) prefix, (CharSequence) ")", -1, (CharSequence) "...", (ConfigCacheClientExternalSyntheticLambda1) onMessageReceive$2.extraCallbackWithResult));
                String sb2 = sb.toString();
                withAllowGetters with_allow_getters = new withAllowGetters((VolleyLogMarkerLog) null, sb2, onlayout);
                createExceptionWithGenericMessage.extraCallbackWithResult((Object) with_allow_getters, "");
                // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
                // checks.
                throw sneakyThrow(with_allow_getters);
            }
            method = candidate;
            break;
        }
        // Fallback when no static creator was found: the class's metadata is looked up, and a null
        // at either step yields null.
        if (method == null) {
            createExceptionWithGenericMessage.ICustomTabsCallback(onRelationshipValidationResult, "");
            getRealtimeBackoffMetadata metadata = getRealtimeURL.onActivityResized(lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.ICustomTabsCallback(onRelationshipValidationResult));
            if (metadata == null) {
                return null;
            }
            method = closeRealtimeHttpStream.extraCallback(metadata);
            if (method == null) {
                return null;
            }
        }
        // The handler is built for the creator's return type, not for the class being resolved.
        Class<?> returnType = method.getReturnType();
        ensurePlayServicesAvailable ensureplayservicesavailable = this.creatorFactory;
        createExceptionWithGenericMessage.extraCallbackWithResult((Object) returnType, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(onRelationshipValidationResult, "");
        return new setExpanded(method, ensureplayservicesavailable.ICustomTabsCallback(returnType, lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.ICustomTabsCallback(onRelationshipValidationResult)));
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates unchanged
        // whether or not it is checked.
        throw (T) thrown;
    }
}
