/*
 * Supplies the default view-model creation extras and the default view-model provider factory.
 */
package o;

public interface ViewModelOwner {
    getNonBlockingExecutor getDefaultViewModelCreationExtras();

    AsyncCacheOnWriteCompleteCallback.ICustomTabsCallback getDefaultViewModelProviderFactory();
}
