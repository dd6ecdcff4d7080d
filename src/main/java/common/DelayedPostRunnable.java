/*
 * When the search view's extraCallbackWithResult flag is set, schedules a SearchViewPostAction for
 * that view on its onPostMessage handler.
 */
package common;

import com.google.android.material.search.SearchView;

public final class DelayedPostRunnable implements Runnable {
    private SearchView searchView;

    @Override // java.lang.Runnable
    public final void run() {
        SearchView searchView = this.searchView;
        if (searchView.extraCallbackWithResult) {
            // The action runs 100 milliseconds after this call.
            searchView.onPostMessage.postDelayed(new SearchViewPostAction(searchView), 100L);
        }
    }

    public DelayedPostRunnable(SearchView searchView) {
        this.searchView = searchView;
    }
}
