/*
 * Feeds accesssendLifecycleEvents with lists of getApplication entries derived from an isMutable
 * context and a setProgressDrawable helper, both kept for use after construction.
 * ICustomTabsCallback_Parcel produces the initial list: one converted entry per element of the
 * helper's collection, or a single entry built from the Any state and a post-message state when
 * that collection is empty. ICustomTabsCallback then post-processes a given list. It keeps the
 * entries the filter accepts and swaps the others for a color selector's replacement when one
 * exists.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class failOnUnknown extends accesssendLifecycleEvents {
    private final setProgressDrawable helper;
    private final isMutable mutable;

    public failOnUnknown(isMutable imutable, setProgressDrawable setprogressdrawable, int i, FirebaseSessionsRegistrarExternalSyntheticLambda0 firebaseSessionsRegistrarExternalSyntheticLambda0) {
        // Several super arguments come from the mutable context's ICustomTabsCallback object, and
        // the helper supplies both a builder input and the onMessageChannelReady value.
        super(imutable.ICustomTabsCallback.access000, firebaseSessionsRegistrarExternalSyntheticLambda0, (SessionFirelogPublisherImplshouldLogSession1) new createBuilder(imutable, (getSharedFlowClosingForm) setprogressdrawable), setprogressdrawable.onMessageChannelReady(), shouldDockBigOverlays.INVARIANT, false, i, SessionEvent.defaultEvent, imutable.ICustomTabsCallback.access100);
        createExceptionWithGenericMessage.ICustomTabsCallback(imutable, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(setprogressdrawable, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(firebaseSessionsRegistrarExternalSyntheticLambda0, "");
        this.mutable = imutable;
        this.helper = setprogressdrawable;
    }

    @Override // o.accesssendLifecycleEvents
    public final List<getApplication> ICustomTabsCallback(List<? extends getApplication> list) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) list, "");
        setAccessibilityLabels labels = this.mutable.ICustomTabsCallback.getInterfaceDescriptor;
        // This casts the instance to getSessionData, which throws ClassCastException unless the
        // superclass chain provides that type.
        getSessionData data = (getSessionData) this;
        // Exactly one entry is added per input element, so the output keeps the input's size and
        // order.
        ArrayList<getApplication> result = new ArrayList<>(list.size());
        for (getApplication application : list) {
            ConfigCacheClientExternalSyntheticLambda1<getFragmentManager, Boolean> filter = (ConfigCacheClientExternalSyntheticLambda1) setAccessibilityLabels$ICustomTabsCallback.extraCallback;
            createExceptionWithGenericMessage.ICustomTabsCallback(application, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(filter, "");
            // Entries the filter does not accept are rebuilt through the color selector.
            if (!requestFullscreenMode.onActivityLayout(application, filter)) {
                setMoodIconBackgroundResources resources = new setMoodIconBackgroundResources((accessgetFirebaseInstallationsp) data, false, this.mutable, getSessionsEnabled.TYPE_PARAMETER_BOUNDS);
                List initialList = (List) startLoadingConfigsFromDisk.onActivityLayout;
                setOnColorSelected colorSelector = labels.colorSelector;
                ConfigCacheClientExternalSyntheticLambda1<Integer, getOnColorSelected> mapping = resources.onActivityLayout((dismissDialog) application, (Iterable) initialList, null, false);
                boolean resourcesFlag = resources.onActivityLayout;
                createExceptionWithGenericMessage.ICustomTabsCallback(mapping, "");
                // Only the extraCallback field of the selection is used; when it is null, the
                // original entry is kept.
                getApplication replacement = colorSelector.ICustomTabsCallback(application.onMinimized(), mapping, 0, resourcesFlag).extraCallback;
                if (replacement != null) {
                    application = replacement;
                }
            }
            result.add(application);
        }
        return result;
    }

    @Override // o.accesssendLifecycleEvents
    public final void extraCallback(getApplication getapplication) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) getapplication, "");
    }

    @Override // o.accesssendLifecycleEvents
    public final List<getApplication> ICustomTabsCallback_Parcel() {
        Collection<getMin> collectionExtraCallback = this.helper.extraCallback();
        // An empty collection never produces an empty list; it falls back to one entry.
        if (collectionExtraCallback.isEmpty()) {
            onRestoreInstanceState anyState = this.mutable.ICustomTabsCallback.ICustomTabsCallbackStub.onActivityResized().ICustomTabsCallback("Any").getStateOrNull();
            if (anyState == null) {
                AutoSessionEventEncoderProcessDetailsEncoder.ICustomTabsCallback(50);
            }
            createExceptionWithGenericMessage.extraCallbackWithResult(anyState, "");
            onRestoreInstanceState postState = this.mutable.ICustomTabsCallback.ICustomTabsCallbackStub.onActivityResized().onPostMessage();
            createExceptionWithGenericMessage.extraCallbackWithResult(postState, "");
            // Collections.singletonList is immutable, so callers cannot add to this fallback
            // result.
            List single = Collections.singletonList(isChild.onActivityLayout(anyState, postState));
            return single;
        }
        ArrayList<getApplication> arrayList = new ArrayList<>(collectionExtraCallback.size());
        for (getMin getmin : collectionExtraCallback) {
            // Each element is cast to TargetingOptionsModel and converted with the same toJson
            // settings, giving one entry per element in iteration order.
            arrayList.add(this.mutable.onActivityLayout.extraCallback((TargetingOptionsModel) getmin, toJson.extraCallbackWithResult(setShouldDockBigOverlays.COMMON, false, false, (getSessionData) this, 3)));
        }
        return arrayList;
    }
}
