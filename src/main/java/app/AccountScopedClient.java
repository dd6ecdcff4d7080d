/*
 * Base client tied to one account and one set of scopes, both read from a ClientConfig during
 * construction. The protected constructor passes the config's client info and adapter-wrapped
 * callbacks to BaseServiceClient, then stores the account and sends the config's scopes through
 * validateScopes. validateScopes calls the overridable expandImpliedScopes and rejects any result
 * that contains a scope the config did not list. getScopes always returns the validated set, while
 * getActiveScopes returns it only when usesScopes agrees. The public constructors supply the
 * shared ServiceBindingManager and AvailabilityChecker.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AccountScopedClient<T extends IInterface> extends BaseServiceClient<T> implements ServiceApi.Client {
    private final ClientConfig clientSettings;
    private final Account account;
    private final Set scopes;

    /**
     * Every expanded scope must already be in the input, so an override may only keep or narrow
     * the set. For example, {A} expanded to {A, B} throws, while {A, B} reduced to {A} passes and
     * {A} is what gets stored.
     */
    private final Set validateScopes(final Set set) {
        final Set<com.google.android.gms.common.api.Scope> expandImpliedScopes = this.expandImpliedScopes(set);
        for (final com.google.android.gms.common.api.Scope scope : expandImpliedScopes) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expandImpliedScopes;
    }

    @Override
    public Set<com.google.android.gms.common.api.Scope> getActiveScopes() {
        if (this.usesScopes()) {
            return this.scopes;
        }
        return Collections.emptySet();
    }

    /**
     * This runs from the constructor through validateScopes, so an override sees a subclass whose
     * own fields are not yet assigned.
     */
    protected Set<com.google.android.gms.common.api.Scope> expandImpliedScopes(final Set<com.google.android.gms.common.api.Scope> set) {
        return set;
    }

    @Deprecated
    public AccountScopedClient(final android.content.Context context, final Looper looper, final int n, final ClientConfig settings, final LegacyClient.Callbacks callbacks, final LegacyClient.FailureListener failureListener) {
        // The casts require the legacy callback and listener objects to also implement
        // StateCallbacks and ErrorListener.
        this(context, looper, n, settings, (StateCallbacks)callbacks, (ErrorListener)failureListener);
    }

    @Override
    protected final Set<com.google.android.gms.common.api.Scope> getScopes() {
        return this.scopes;
    }

    @Override
    protected Executor getBindExecutor() {
        return null;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    protected AccountScopedClient(final Context context, final Looper looper, final ServiceBindingManager bindingManager, final AvailabilityChecker availabilityChecker, final int n, final ClientConfig clientSettings, final StateCallbacks stateCallbacks, final ErrorListener errorListener) {
        // A null callback or listener is passed on as null instead of being wrapped in an adapter.
        super(context, looper, bindingManager, availabilityChecker, n, (stateCallbacks == null) ? null : new StateCallbacksAdapter(stateCallbacks), (errorListener == null) ? null : new ErrorListenerAdapter(errorListener), clientSettings.getClientInfo());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        this.scopes = this.validateScopes(clientSettings.getScopes());
    }

    public AccountScopedClient(final Context context, final Looper looper, final int n, final ClientConfig settings, final StateCallbacks stateCallbacks, final ErrorListener errorListener) {
        this(context, looper, ServiceBindingManager.getInstance(context), AvailabilityChecker.getInstance(), n, settings, Args.notNull(stateCallbacks), Args.notNull(errorListener));
    }
}
