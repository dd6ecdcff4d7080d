/*
 * Backs a RecyclerView with the preferences of a PreferenceGroup. Construction and each queued
 * refresh walk the group tree to register listeners and record distinct layouts, and ask the
 * collector for the visible list that positions index into. A structural change posts a single
 * refresh on the handler, and a single preference change redraws only its row. View types are
 * indexes into a list of distinct layout triples that grows as new ones are seen, and view holders
 * are inflated from the layout at that index.
 */
package app;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferenceGroupAdapter extends RecyclerView.Adapter implements Preference.OnPreferenceChangeInternalListener {
    /**
     * Handler on which refreshes are posted; the public constructor creates it on the calling
     * thread's looper.
     */
    Handler handler;
    /**
     * Every preference found on the last walk, including hidden ones, kept so their listeners can
     * be detached on the next walk.
     */
    private List<Preference> previousPreferences;
    /**
     * Preferences actually shown; item positions, counts and IDs all index into this list.
     */
    private List<Preference> visiblePreferences;
    private PreferenceGroup preferenceGroup = null;
    private VisiblePreferenceCollector flattener = null;
    /**
     * Scratch key reused by getItemViewType to avoid allocating one per lookup; never stored in
     * preferenceLayouts itself.
     */
    private PreferenceLayout tempPreferenceLayout = new PreferenceLayout();
    /**
     * Distinct layouts seen so far; a layout's index in this list is its view type, so entries are
     * only appended, never removed or reordered.
     */
    private List<PreferenceLayout> preferenceLayouts = null;
    Runnable updateRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            PreferenceGroupAdapter.this.flattenPreferences();
        }
    };

    /**
     * Equality key for a row layout: preference class name plus layout and widget layout resource
     * IDs.
     */
    static final class PreferenceLayout {
        int resId;
        String className;
        int widgetResId;

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof PreferenceLayout)) {
                return false;
            }
            PreferenceLayout preferenceLayout = (PreferenceLayout) obj;
            return this.resId == preferenceLayout.resId && this.widgetResId == preferenceLayout.widgetResId && TextUtils.equals(this.className, preferenceLayout.className);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Standard 31-multiplier hash: with resId 1 and widgetResId 0 it gives (528*31+0)*31 =
            // 507408 plus the class name's hash.
            return ((((this.resId + 527) * 31) + this.widgetResId) * 31) + this.className.hashCode();
        }

        PreferenceLayout() {
        }

        PreferenceLayout(PreferenceLayout preferenceLayout) {
            this.resId = preferenceLayout.resId;
            this.widgetResId = preferenceLayout.widgetResId;
            this.className = preferenceLayout.className;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PreferenceItemViewHolder itemHolder = (PreferenceItemViewHolder) holder;
        getItem(i).onBindViewHolder(itemHolder);
    }

    /**
     * Fills the given key, or a new one when null, from the preference's class and layout
     * resources.
     */
    private static PreferenceLayout createPreferenceLayout(Preference preference, PreferenceLayout preferenceLayout) {
        if (preferenceLayout == null) {
            preferenceLayout = new PreferenceLayout();
        }
        preferenceLayout.className = preference.getClass().getName();
        preferenceLayout.resId = preference.getLayoutResource();
        preferenceLayout.widgetResId = preference.getWidgetLayoutResource();
        return preferenceLayout;
    }

    private PreferenceGroupAdapter(PreferenceGroup preferenceGroup, Handler handler) {
        this.preferenceGroup = preferenceGroup;
        this.handler = handler;
        this.flattener = new VisiblePreferenceCollector(preferenceGroup, this);
        this.preferenceGroup.setOnPreferenceChangeInternalListener(this);
        this.visiblePreferences = new ArrayList();
        this.previousPreferences = new ArrayList();
        this.preferenceLayouts = new ArrayList();
        PreferenceGroup preferenceGroup2 = this.preferenceGroup;
        // Stable IDs may only change while nothing observes the adapter.
        if (preferenceGroup2 instanceof PreferenceScreen) {
            // A PreferenceScreen decides stable IDs from its own flag; any other group always uses
            // stable IDs.
            boolean useStableIds = ((PreferenceScreen) preferenceGroup2).extraCallbackWithResult;
            if (mObservable.hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = useStableIds;
        } else {
            if (mObservable.hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = true;
        }
        // Builds the initial item list before any view can ask for item counts or positions.
        flattenPreferences();
    }

    public PreferenceGroupAdapter(PreferenceGroup preferenceGroup) {
        this(preferenceGroup, new Handler());
    }

    final void flattenPreferences() {
        // Detaches this adapter from every preference of the last walk, so one removed since then
        // stops reporting changes here.
        for (Preference preference : this.previousPreferences) {
            preference.setOnPreferenceChangeInternalListener((Preference.OnPreferenceChangeInternalListener) null);
        }
        List<Preference> preferences = new ArrayList<>(this.previousPreferences.size());
        addPreferencesFromGroup(preferences, this.preferenceGroup);
        // The shown list comes from the collector, not from the walk above, so its size can differ
        // from previousPreferences.
        this.visiblePreferences = this.flattener.collect(this.preferenceGroup);
        this.previousPreferences = preferences;
        PreferenceOwner owner = this.preferenceGroup.onTransact();
        if (owner != null) {
            PreferenceOwner.Callback callback = owner.callback;
        }
        // Signals a full data change, so every row is rebound rather than diffed.
        mObservable.notifyChanged();
        // Each walked preference is notified only after the list and observers are updated.
        for (Preference preference : preferences) {
            preference.onPostMessage();
        }
    }

    /**
     * Recursively appends the group's children in sorted order, descending into a nested group
     * only when it reports so, records each new layout and attaches this adapter as listener.
     */
    private void addPreferencesFromGroup(List<Preference> list, PreferenceGroup preferenceGroup) {
        synchronized (preferenceGroup) {
            // Sorts in place under the group's lock so the walk sees a stable ordering.
            Collections.sort(preferenceGroup.mPreferences);
        }
        int size = preferenceGroup.mPreferences.size();
        for (int i = 0; i < size; i++) {
            Preference preference = preferenceGroup.mPreferences.get(i);
            list.add(preference);
            PreferenceLayout preferenceLayout = createPreferenceLayout(preference, null);
            // contains uses PreferenceLayout.equals, so layouts with equal triples are recorded
            // once.
            if (!this.preferenceLayouts.contains(preferenceLayout)) {
                this.preferenceLayouts.add(preferenceLayout);
            }
            if (preference instanceof PreferenceGroup) {
                PreferenceGroup preferenceGroup2 = (PreferenceGroup) preference;
                if (preferenceGroup2.onMessageChannelReady()) {
                    addPreferencesFromGroup(list, preferenceGroup2);
                }
            }
            preference.setOnPreferenceChangeInternalListener(this);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.visiblePreferences.size();
    }

    /**
     * Out-of-range positions return null rather than throwing.
     */
    public final Preference getItem(int i) {
        if (i < 0 || i >= this.visiblePreferences.size()) {
            return null;
        }
        return this.visiblePreferences.get(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // Without stable IDs, -1 is returned, which RecyclerView treats as no ID.
        if (!mHasStableIds) {
            return -1L;
        }
        return getItem(i).getId();
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeInternalListener
    public final void onPreferenceChange(Preference preference) {
        // Only a visible preference triggers a row update; a hidden one is ignored, and the
        // preference is passed as the change payload.
        int indexOf = this.visiblePreferences.indexOf(preference);
        if (indexOf != -1) {
            mObservable.notifyItemRangeChanged(indexOf, 1, preference);
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeInternalListener
    public final void extraCallback() {
        // Removing the pending refresh before posting merges bursts of structural changes into one
        // flattenPreferences run.
        this.handler.removeCallbacks(this.updateRunnable);
        this.handler.post(this.updateRunnable);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        PreferenceLayout preferenceLayout = this.tempPreferenceLayout;
        PreferenceLayout createdLayout = createPreferenceLayout(getItem(i), preferenceLayout);
        this.tempPreferenceLayout = createdLayout;
        // A layout already recorded keeps its index, so equal layouts share one view type.
        int indexOf = this.preferenceLayouts.indexOf(createdLayout);
        if (indexOf != -1) {
            return indexOf;
        }
        int size = this.preferenceLayouts.size();
        // A copy is stored because the scratch key is overwritten on the next call; the new type
        // is the old list size, so the first unseen layout in an empty list becomes type 0.
        this.preferenceLayouts.add(new PreferenceLayout(this.tempPreferenceLayout));
        return size;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is the index produced by getItemViewType.
        PreferenceLayout preferenceLayout = this.preferenceLayouts.get(i);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        TypedArray attributes = viewGroup.getContext().obtainStyledAttributes(null, Styleables.Background.attrs);
        int attrId = Styleables.Background.backgroundIndex;
        Drawable drawable = attributes.getDrawable(0);
        // When the theme gives no background, the platform list selector drawable is used.
        if (drawable == null) {
            drawable = DrawableLoader.load(viewGroup.getContext(), android.R.drawable.list_selector_background);
        }
        attributes.recycle();
        View view = inflater.inflate(preferenceLayout.resId, viewGroup, false);
        // The themed background is applied only if the inflated layout has none of its own.
        if (view.getBackground() == null) {
            ViewBackground.setBackground(view, drawable);
        }
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            int widgetLayout = preferenceLayout.widgetResId;
            // A widget layout of 0 means none, so the widget frame is hidden with GONE (8) instead
            // of left empty.
            if (widgetLayout != 0) {
                inflater.inflate(widgetLayout, widgetFrame);
            } else {
                widgetFrame.setVisibility(8);
            }
        }
        return new PreferenceItemViewHolder(view);
    }
}
