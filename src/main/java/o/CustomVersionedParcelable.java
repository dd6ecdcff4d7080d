/*
 * Acts as a lifecycle, view-model store and saved-state owner on behalf of the object passed in as
 * fragment. The lifecycle and the saved-state controller are created together on first use by
 * ICustomTabsCallback(), which most getters call before returning. The view-model store is
 * supplied by the caller. The view-model factory and creation extras are derived from the
 * fragment's own factory, its application context and its arguments bundle.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

final class CustomVersionedParcelable implements getDialog, execute, getBlockingExecutor {
    /**
     * Saved-state controller; it stays null until ICustomTabsCallback() runs, so restoreState must
     * not be called before then.
     */
    retry registryController = null;
    private final setStrokeWidth extraCallback;
    /**
     * Cached view-model factory; it is either the fragment's own factory or one built here on
     * first need.
     */
    private AsyncCacheOnWriteCompleteCallback.ICustomTabsCallback onActivityResized;
    /**
     * Lifecycle; being non-null marks that lazy setup has happened, and onActivityResized relies
     * on it already being set.
     */
    setButtonsLayout onActivityLayout = null;
    private final performRequest ICustomTabsCallback;

    @Override
    public final performRequest getViewModelStore() {
        ICustomTabsCallback();
        return this.ICustomTabsCallback;
    }

    CustomVersionedParcelable(setStrokeWidth fragment, performRequest viewModelStore) {
        this.extraCallback = fragment;
        this.ICustomTabsCallback = viewModelStore;
    }

    /**
     * Lazy, idempotent setup: the lifecycle is created first because the controller is built from
     * this owner, then the controller is attached and AsyncCache registers this owner; later calls
     * do nothing.
     */
    final void ICustomTabsCallback() {
        if (this.onActivityLayout == null) {
            this.onActivityLayout = new setButtonsLayout(this);
            retry controller = retry.ICustomTabsCallback(this);
            this.registryController = controller;
            controller.onActivityLayout();
            AsyncCache.extraCallbackWithResult(this);
        }
    }

    /**
     * Reports whether lazy setup has run, without triggering it.
     */
    final boolean extraCallbackWithResult() {
        return this.onActivityLayout != null;
    }

    @Override
    public final getContentLayout getLifecycle() {
        ICustomTabsCallback();
        return this.onActivityLayout;
    }

    /**
     * Forwards the event's target state to the lifecycle; it calls neither setup nor a null check,
     * so it needs ICustomTabsCallback() to have run.
     */
    final void onActivityResized(getContentLayout.onActivityLayout event) {
        setButtonsLayout lifecycle = this.onActivityLayout;
        createExceptionWithGenericMessage.ICustomTabsCallback(event, "");
        lifecycle.extraCallback("handleLifecycleEvent");
        lifecycle.ICustomTabsCallback(event.onActivityLayout());
    }

    @Override
    public final AsyncCacheOnWriteCompleteCallback.ICustomTabsCallback getDefaultViewModelProviderFactory() {
        AsyncCacheOnWriteCompleteCallback.ICustomTabsCallback defaultViewModelProviderFactory = this.extraCallback.getDefaultViewModelProviderFactory();
        // When the fragment's factory differs from its getInterfaceDescriptor value, that factory
        // wins and is cached, replacing any factory built earlier.
        if (!defaultViewModelProviderFactory.equals(this.extraCallback.getInterfaceDescriptor)) {
            this.onActivityResized = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        // Otherwise a factory is built only once, from the application, this owner and the
        // fragment's arguments.
        if (this.onActivityResized == null) {
            Application application;
            Context applicationContext = this.extraCallback.ITrustedWebActivityService_Parcel().getApplicationContext();
            // Unwrap context wrappers until the Application is found
            while (true) {
                // Walks base contexts: for example, a ContextWrapper whose base is the Application
                // resolves on the second pass; a non-wrapper ends the walk with null.
                if (!(applicationContext instanceof ContextWrapper)) {
                    application = null;
                    break;
                } else if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    break;
                } else {
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                }
            }
            setStrokeWidth fragment = this.extraCallback;
            // The application may be null here if no Application appears in the context chain.
            this.onActivityResized = new initialize(application, this, fragment.getArgumentsBundle());
        }
        return this.onActivityResized;
    }

    @Override
    public final getNonBlockingExecutor getDefaultViewModelCreationExtras() {
        // Builds a fresh extras object on every call, using the same context walk as the factory
        // method.
        Application application;
        Context applicationContext = this.extraCallback.ITrustedWebActivityService_Parcel().getApplicationContext();
        // Unwrap context wrappers until the Application is found
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        setNonBlockingExecutor extras = new setNonBlockingExecutor();
        // The application entry is added only when the walk found one.
        if (application != null) {
            getNonBlockingExecutor.extraCallbackWithResult<Application> applicationKey = AsyncCacheOnWriteCompleteCallback.extraCallbackWithResult.extraCallback;
            createExceptionWithGenericMessage.ICustomTabsCallback(applicationKey, "");
            extras.onActivityLayout().put(applicationKey, application);
        }
        // This owner is stored under both the store-owner key and the saved-state-registry-owner
        // key.
        getNonBlockingExecutor.extraCallbackWithResult<execute> storeOwnerKey = AsyncCache.onActivityLayout;
        createExceptionWithGenericMessage.ICustomTabsCallback(storeOwnerKey, "");
        extras.onActivityLayout().put(storeOwnerKey, this);
        getNonBlockingExecutor.extraCallbackWithResult<getBlockingExecutor> registryOwnerKey = AsyncCache.savedStateRegistryOwnerKey;
        createExceptionWithGenericMessage.ICustomTabsCallback(registryOwnerKey, "");
        extras.onActivityLayout().put(registryOwnerKey, this);
        // Default arguments are added only when the fragment has an arguments bundle.
        if (this.extraCallback.getArgumentsBundle() != null) {
            getNonBlockingExecutor.extraCallbackWithResult<Bundle> defaultArgsKey = AsyncCache.defaultArgsKey;
            Bundle defaultArgs = this.extraCallback.getArgumentsBundle();
            createExceptionWithGenericMessage.ICustomTabsCallback(defaultArgsKey, "");
            extras.onActivityLayout().put(defaultArgsKey, defaultArgs);
        }
        return extras;
    }

    @Override
    public final getCurrentTimeout getSavedStateRegistry() {
        ICustomTabsCallback();
        return this.registryController.ICustomTabsCallback();
    }

    /**
     * Needs ICustomTabsCallback() to have run first, otherwise registryController is still null.
     */
    final void restoreState(Bundle bundle) {
        this.registryController.restore(bundle);
    }
}
