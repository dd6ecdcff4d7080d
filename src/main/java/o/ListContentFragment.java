/*
 * Builds a list screen in code: a frame holding a progress panel, plus a list panel with empty
 * text and the list. Once the view exists, ensureList finds those children by id, caches them,
 * attaches the click listener and any stored adapter, and posts a focus request. setListShown
 * switches between the progress panel and the list panel. onDestroyView drops every cached view
 * and the pending focus request, so the next view is resolved from scratch.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ListContentFragment extends BaseFragment {
    /**
     * Looked up only when no view carries the empty-text id.
     */
    private View standardEmptyView;
    private TextView emptyTextView;
    private View progressContainer;
    private ListAdapter adapter;
    private CharSequence title;
    ListView listView;
    private View listContainer;
    private boolean listShown;
    private final Handler handler = new Handler();
    /**
     * Posted at the end of ensureList and removed in onDestroyView, so it cannot run against the
     * nulled listView.
     */
    private final Runnable requestFocus = new Runnable() {
        @Override
        public final void run() {
            ListContentFragment.this.listView.focusableViewAvailable(ListContentFragment.this.listView);
        }
    };
    private final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ListView clickedList = (ListView) parent;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The ids set on the progress panel, the list panel and the empty text must match the ones
        // ensureList searches for; changing only one side breaks the lookup.
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout progressLayout = new LinearLayout(context);
        progressLayout.setId(16711682);
        progressLayout.setOrientation(1);
        progressLayout.setVisibility(8);
        progressLayout.setGravity(17);
        progressLayout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge),
                new FrameLayout.LayoutParams(-2, -2));
        root.addView(progressLayout, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout listLayout = new FrameLayout(context);
        listLayout.setId(16711683);
        TextView emptyText = new TextView(context);
        emptyText.setId(16711681);
        emptyText.setGravity(17);
        listLayout.addView(emptyText, new FrameLayout.LayoutParams(-1, -1));
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setDrawSelectorOnTop(false);
        // The list is added after the empty text, so the frame draws it above that text.
        listLayout.addView(list, new FrameLayout.LayoutParams(-1, -1));
        root.addView(listLayout, new FrameLayout.LayoutParams(-1, -1));
        root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Resolves the cached child views and the listener right after creation, before any caller
        // needs them.
        ensureList();
    }

    @Override
    public void onDestroyView() {
        // The focus callback is removed first; the cached views are then cleared so ensureList
        // searches the next view instead of reusing stale ones.
        handler.removeCallbacks(requestFocus);
        listView = null;
        listShown = false;
        listContainer = null;
        progressContainer = null;
        standardEmptyView = null;
        emptyTextView = null;
        super.onDestroyView();
    }

    /**
     * Throws when ensureList cached no progress panel. A call asking for the current state does
     * nothing, so no animation restarts.
     */
    private void setListShown(boolean shown, boolean animate) {
        ensureList();
        View view = progressContainer;
        if (view == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (this.listShown == shown) {
            return;
        }
        this.listShown = shown;
        // With animate set, the outgoing panel fades out and the incoming one fades in; without
        // it, running animations are cleared before the visibility swap.
        if (shown) {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            } else {
                view.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(8);
            listContainer.setVisibility(0);
            return;
        }
        if (animate) {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        } else {
            view.clearAnimation();
            listContainer.clearAnimation();
        }
        progressContainer.setVisibility(0);
        listContainer.setVisibility(8);
    }

    private void ensureList() {
        if (this.listView != null) {
            return;
        }
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // A root that is itself a ListView is used directly and no panels are cached, so a later
        // setListShown throws.
        if (view instanceof ListView) {
            this.listView = (ListView) view;
        } else {
            TextView emptyText = (TextView) view.findViewById(16711681);
            emptyTextView = emptyText;
            if (emptyText == null) {
                standardEmptyView = view.findViewById(android.R.id.empty);
            } else {
                emptyText.setVisibility(8);
            }
            progressContainer = view.findViewById(16711682);
            listContainer = view.findViewById(16711683);
            View rawListView = view.findViewById(android.R.id.list);
            // A missing list and a list id on a view that is not a ListView fail with different
            // messages.
            if (!(rawListView instanceof ListView)) {
                if (rawListView == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                }
                throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
            }
            ListView list = this.listView = (ListView) rawListView;
            View emptyView = standardEmptyView;
            if (emptyView != null) {
                list.setEmptyView(emptyView);
            }
        }
        listShown = true;
        this.listView.setOnItemClickListener(onItemClickListener);
        ListAdapter adapter = this.adapter;
        if (adapter != null) {
            this.adapter = null;
            this.adapter = adapter;
            ListView listView = this.listView;
            if (listView != null) {
                listView.setAdapter(adapter);
                if (!listShown) {
                    setListShown(true, requireView().getWindowToken() != null);
                }
            }
        } else if (progressContainer != null) {
            setListShown(false, false);
        }
        handler.post(requestFocus);
    }
}
