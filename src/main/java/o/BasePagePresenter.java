/*
 * Holds one page's model and theme, keeps the field presenters shown on that page, and reacts to
 * field value changes by rebuilding the page's field-value map and hiding fields whose rules no
 * longer apply. A view is attached through attachView and released with detachView, which also
 * empties the presenter list. notifyListener pushes the model's fields to the attached view, then
 * reruns rule-based hiding, and routes JSON failures to the optional error callback.
 * findMatchingTrace picks the first page rule whose target field currently holds one of the rule's
 * values. Subclasses supply the remaining contract methods and read state through the protected
 * getters.
 */
package o;

import android.view.View;

import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public abstract class BasePagePresenter implements PageContract.AttributeHost {
    private PageErrorContract.ErrorListener errorCallback;
    /**
     * Attached page view; it is null before attachView and after detachView, so each use of it
     * here is null-checked.
     */
    public PageContract.PageView listener;
    private final UbInternalTheme theme;
    /**
     * Reassigned with a new copy from PageModel.copy on every call to onFieldValueChanged.
     */
    private PageModel traceInfo;
    /**
     * Field presenters read by hideTracesFor and onFieldValueChanged; detachView empties it.
     */
    public final List<FieldPresenter<?, ?>> traces = new ArrayList();

    public BasePagePresenter(PageModel pageModel, UbInternalTheme ubInternalTheme) {
        KotlinIntrinsics.checkNotNullParameter((Object) pageModel, "");
        KotlinIntrinsics.checkNotNullParameter((Object) ubInternalTheme, "");
        this.traceInfo = pageModel;
        this.theme = ubInternalTheme;
    }

    @Override
    public final void attachView(Object obj) {
        PageContract.PageView view = (PageContract.PageView) obj;
        KotlinIntrinsics.checkNotNullParameter((Object) view, "");
        this.listener = view;
    }

    protected final PageModel getTraceInfo() {
        return this.traceInfo;
    }

    protected final UbInternalTheme getTheme() {
        return this.theme;
    }

    protected final void setErrorCallback(PageErrorContract.ErrorListener errorListener) {
        this.errorCallback = errorListener;
    }

    protected final PageErrorContract.ErrorListener getErrorCallback() {
        return this.errorCallback;
    }

    /**
     * Returns the first rule, in rule order, whose fieldId equals a field-value key and whose
     * values share at least one entry with that field's selected values, or null. Both branches
     * test the same overlap and only iterate from different sides: rule values [a, b] and selected
     * [b, c] match on b. A field with an empty selection never matches.
     */
    protected final PageRule findMatchingTrace() {
        for (PageRule next : this.traceInfo.rules) {
            for (Map.Entry<String, List<String>> entry : this.traceInfo.fieldValues.entrySet()) {
                String str = entry.getKey();
                List<String> list = entry.getValue();
                if (KotlinIntrinsics.areEqual((Object) next.fieldId, (Object) str)) {
                    if (list.size() > 1) {
                        for (String value : list) {
                            if (next.values.contains(value)) {
                                return next;
                            }
                        }
                    } else {
                        List<String> ruleValues = next.values;
                        KotlinIntrinsics.checkNotNullExpressionValue(ruleValues, "");
                        for (String value : ruleValues) {
                            if (list.contains(value)) {
                                return next;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Map<String, List<String>> getFieldValues() {
        return this.traceInfo.fieldValues;
    }

    @Override
    public final Map<String, FieldRule> getFieldRules() {
        return this.traceInfo.ruleMap();
    }

    @Override
    public final void detachView() {
        // After this, hideTracesFor and onFieldValueChanged find no presenters until the list is
        // refilled.
        this.listener = null;
        this.traces.clear();
    }

    @Override
    public void onFieldValueChanged(String str, List<String> list) {
        KotlinIntrinsics.checkNotNullParameter((Object) str, "");
        KotlinIntrinsics.checkNotNullParameter((Object) list, "");
        // An empty selection removes the field's entry entirely rather than storing an empty list.
        if (list.isEmpty()) {
            PageModel pageModel = this.traceInfo;
            Map<String, List<String>> map = pageModel.fieldValues;
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry next : map.entrySet()) {
                if (!KotlinIntrinsics.areEqual(next.getKey(), (Object) str)) {
                    linkedHashMap.put(next.getKey(), next.getValue());
                }
            }
            this.traceInfo = PageModel.copy(pageModel, null, linkedHashMap, null, null, false, false, null, null, 253);
        } else {
            Map<String, List<String>> map2 = this.traceInfo.fieldValues;
            KotlinIntrinsics.checkNotNullParameter((Object) map2, "");
            // The map is copied before the put, so the previous map is left as it was; a key
            // already present is overwritten with the new list.
            Map linkedHashMap2 = new LinkedHashMap(map2);
            linkedHashMap2.put(str, list);
            this.traceInfo = PageModel.copy(this.traceInfo, null, MapHelpers.readOnly(linkedHashMap2), null, null, false, false, null, null, 253);
        }
        // Re-evaluates the rules of every other field first, then clears the error state of the
        // changed field.
        hideTracesFor(str);
        // Only presenters of the changed field that have a view get their error hidden.
        for (FieldPresenter next2 : this.traces) {
            if (KotlinIntrinsics.areEqual(next2.field.id, (Object) str)) {
                FieldView<?> fieldView = next2.view;
                if (fieldView != null) {
                    fieldView.setErrorVisible(false);
                }
            }
        }
    }

    /**
     * Banner pages are flagged to the view by comparing the model's type with the banner value. A
     * JSONException goes to the error callback, and it is dropped when no callback is set.
     */
    protected final void notifyListener() {
        try {
            PageContract.PageView currentListener = this.listener;
            if (currentListener != null) {
                currentListener.showFields(this.traceInfo.fields, KotlinIntrinsics.areEqual((Object) this.traceInfo.type, (Object) PageType.BANNER.value));
            }
            // Hiding runs even when no view is attached.
            hideTracesFor("");
        } catch (JSONException unused) {
            PageErrorContract.ErrorListener currentErrorCallback = this.errorCallback;
            if (currentErrorCallback != null) {
                currentErrorCallback.onError();
            }
        }
    }

    // Collects the rules of all fields except the given one and hides the fields those rules target.
    private final void hideTracesFor(String str) {
        List arrayList = new ArrayList();
        for (FieldPresenter trace2 : this.traces) {
            String fieldId = trace2.field.id;
            // Fields with a null id always contribute; other ids are compared ignoring case, so an
            // id of Q1 is skipped when str is q1.
            if (fieldId == null || !(fieldId == null ? str == null : fieldId.equalsIgnoreCase(str))) {
                arrayList.addAll((Collection) trace2.collectRules(this.traceInfo.fieldValues, this.traceInfo.ruleMap()));
            }
        }
        // For each collected rule, each presenter whose own rule points at the same fieldId is
        // reset, has its value cleared and is set to GONE (8); presenters without a view are left
        // unchanged.
        for (Object item : arrayList) {
            BaseRule rule = (FieldRule) item;
            Iterable<FieldPresenter<?, ?>> iterable = this.traces;
            Collection arrayList2 = new ArrayList();
            for (Object next : iterable) {
                FieldPresenter candidate = (FieldPresenter) next;
                if (candidate.field.rule != null && KotlinIntrinsics.areEqual((Object) candidate.field.rule.fieldId, (Object) rule.fieldId)) {
                    arrayList2.add(next);
                }
            }
            for (FieldPresenter target : (List<FieldPresenter>) arrayList2) {
                FieldView<?> fieldView = target.view;
                if (fieldView != null) {
                    fieldView.resetView();
                    target.field.clearValue();
                    View view = (View) fieldView;
                    KotlinIntrinsics.checkNotNullParameter((Object) view, "");
                    view.setVisibility(8);
                }
            }
        }
    }
}
