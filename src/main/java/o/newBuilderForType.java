/*
 * Indexes the members, values and plugins of a UsabillaInternal source by their UbColors key,
 * keeping only those the caller's predicate accepts. The constructor runs three passes. Members
 * from onRelationshipValidationResult() go through a stricter filter and are grouped into per-key
 * lists. Values from extraCallback() and plugins from asBinder() are filtered by the predicate
 * alone and mapped one per key. The single-key lookups read these cached maps, while the member
 * and value key-set methods rebuild their sets from the source on every call, and no method here
 * changes the maps after construction.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class newBuilderForType implements makeImmutable {
    /**
     * Members grouped by key; because both the map and its lists are insertion-ordered, keys keep
     * first-seen order and lists keep the source's iteration order.
     */
    private final Map<UbColors, List<getNumberOfStars>> listsByColor;
    /**
     * Caller's condition; package-private so FilterAdapter can read it through its owner, and
     * applied unchanged to values and plugins.
     */
    final ConfigCacheClientExternalSyntheticLambda1<setOnSeekBarChangeListener, Boolean> predicate;
    /**
     * Member filter wrapping the predicate; shared by the constructor and the member key-set
     * method.
     */
    private final ConfigCacheClientExternalSyntheticLambda1<getNumberOfStars, Boolean> filter;
    /**
     * Queried once per pass in the constructor and again by each key-set recomputation.
     */
    private final UsabillaInternal source;
    /**
     * One value per key; when two accepted values share a key, the later one in iteration order
     * replaces the earlier.
     */
    private final Map<UbColors, setMax> valuesByColor;
    /**
     * One plugin per key with the same later-wins rule.
     */
    private final Map<UbColors, getCurrentAnnotationPlugin> valueMapByColor;

    /**
     * predicate must be assigned before the filter is built and run, because FilterAdapter reads
     * owner.predicate at each invoke call rather than capturing it.
     */
    public newBuilderForType(UsabillaInternal usabillaInternal, ConfigCacheClientExternalSyntheticLambda1<? super setOnSeekBarChangeListener, Boolean> condition) {
        createExceptionWithGenericMessage.ICustomTabsCallback(usabillaInternal, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(condition, "");
        source = usabillaInternal;
        predicate = (ConfigCacheClientExternalSyntheticLambda1<setOnSeekBarChangeListener, Boolean>) condition;
        // Applies the predicate and additionally drops parameterless toString/hashCode and equals(java.lang.Object).
        final class FilterAdapter
                extends getBackoffEndTimeInMillis
                implements ConfigCacheClientExternalSyntheticLambda1 {

            private newBuilderForType owner;

            /**
             * Returns true to keep a member. A predicate rejection always drops it. A member whose
             * onMinimized().ICustomTabsService() is false, or that is not a getNumberOfStars, is
             * kept without name checks; otherwise its name decides.
             */
            @Override
            public final Object invoke(Object obj) {
                getNumberOfStars candidate = (getNumberOfStars) obj;
                createExceptionWithGenericMessage.ICustomTabsCallback(candidate, "");
                boolean matches = owner.predicate.invoke(candidate).booleanValue();
                boolean flag = false;
                if (matches) {
                    setOnSeekBarChangeListener element = (setOnSeekBarChangeListener) candidate;
                    createExceptionWithGenericMessage.ICustomTabsCallback(element, "");
                    if (element.onMinimized().ICustomTabsService() && element instanceof getNumberOfStars) {
                        getNumberOfStars member = (getNumberOfStars) element;
                        String name = member.onMessageChannelReady().onActivityLayout;
                        if (name == null) {
                            UbColors.onActivityLayout(1);
                        }
                        // The hash picks a candidate name and equals confirms it, so any other
                        // name, including one that only shares a hash, ends up kept.
                        int hash = name.hashCode();
                        if (hash != -1776922004) {
                            if (hash == -1295482945) {
                                if (name.equals("equals")) {
                                    // Dropped only when there is exactly one parameter and its
                                    // type resolves, through getMin and UsabillaInternal, to a
                                    // class whose name the helper matches with java.lang.Object;
                                    // equals(String), a two-parameter equals, or any step that
                                    // fails to resolve keeps the member.
                                    List parameters = member.onNavigationEvent();
                                    createExceptionWithGenericMessage.ICustomTabsCallback(parameters, "");
                                    int size = parameters.size();
                                    getMin resolvedType = null;
                                    setOnPluginSelectedCallback onlyParameter = (setOnPluginSelectedCallback) (size == 1
                                            ? parameters.get(0) : null);
                                    TargetingOptionsModel parameterType;
                                    if (onlyParameter != null) {
                                        parameterType = onlyParameter.onActivityLayout();
                                    } else {
                                        parameterType = null;
                                    }
                                    if (parameterType instanceof getMin) {
                                        resolvedType = (getMin) parameterType;
                                    }
                                    if (resolvedType != null) {
                                        getMax typeDescriptor = resolvedType.extraCallback();
                                        if (typeDescriptor instanceof UsabillaInternal) {
                                            getAccentedText classDescriptor = ((UsabillaInternal) typeDescriptor).onActivityLayout();
                                            if (classDescriptor != null) {
                                                String typeName = classDescriptor.onActivityLayout.onActivityLayout;
                                                if (typeName == null) {
                                                    getHintannotations.extraCallbackWithResult(4);
                                                }
                                                if (typeName == null) {
                                                    getAccentedText.onActivityLayout(4);
                                                }
                                                if (createExceptionWithGenericMessage.onActivityResized((Object) typeName,
                                                        (Object) "java.lang.Object")) {
                                                    return flag;
                                                }
                                            }
                                        }
                                    }
                                }
                                flag = true;
                                return flag;
                            }
                            // Names other than hashCode are kept here; hashCode itself continues
                            // to the parameter check below.
                            if (hash != 147696667 || !name.equals("hashCode")) {
                                flag = true;
                                return flag;
                            }
                        } else if (!name.equals("toString")) {
                            flag = true;
                            return flag;
                        }
                        // Reached only for toString and hashCode, which are kept only when they
                        // take parameters, so toString() is dropped but hashCode(int) stays.
                        if (!member.onNavigationEvent().isEmpty()) {
                            flag = true;
                        }
                    } else {
                        // Members failing the onMinimized() check, or of another type, skip the
                        // name rules entirely.
                        flag = true;
                    }
                }
                return flag;
            }

            FilterAdapter(newBuilderForType newbuilderfortype) {
                super(1);
                // owner is the enclosing index whose predicate each invoke reads.
                owner = newbuilderfortype;
            }
        }
        filter = (ConfigCacheClientExternalSyntheticLambda1) new FilterAdapter(this);
        // Members are filtered during iteration, and each accepted one is appended to the list for
        // its onMessageChannelReady() key.
        Iterable members = (Iterable) usabillaInternal.onRelationshipValidationResult();
        createExceptionWithGenericMessage.ICustomTabsCallback(members, "");
        moveTaskToBack sequence = (moveTaskToBack) new lambdasetConfigSettingsAsync5comgooglefirebaseremoteconfigFirebaseRemoteConfig$extraCallbackWithResult(members);
        createExceptionWithGenericMessage.ICustomTabsCallback(sequence, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(filter, "");
        moveTaskToBack filtered = (moveTaskToBack) new getRequestedOrientation<>(sequence, true, filter);
        // Example: accepted members A(k1), B(k2), C(k1) give {k1=[A, C], k2=[B]}, with k1 first.
        Map grouped = (Map) new LinkedHashMap<>();
        Iterator iterator = filtered.extraCallback();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            UbColors key = ((getNumberOfStars) element).onMessageChannelReady();
            Object group = grouped.get(key);
            if (group == null) {
                group = (List) new ArrayList<>();
                grouped.put(key, group);
            }
            ((List) group).add(element);
        }

        listsByColor = grouped;
        // Values use the predicate only, not the name rules, and put keeps the last value seen per
        // key.
        Iterable values = (Iterable) source.extraCallback();
        createExceptionWithGenericMessage.ICustomTabsCallback(values, "");
        moveTaskToBack valueSequence = (moveTaskToBack) new lambdasetConfigSettingsAsync5comgooglefirebaseremoteconfigFirebaseRemoteConfig$extraCallbackWithResult(values);
        ConfigCacheClientExternalSyntheticLambda1<setOnSeekBarChangeListener, Boolean> valuePredicate = predicate;
        createExceptionWithGenericMessage.ICustomTabsCallback(valueSequence, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(valuePredicate, "");

        moveTaskToBack filteredValues = (moveTaskToBack) new getRequestedOrientation<>(valueSequence, true, valuePredicate);

        Map valueMap = (Map) new LinkedHashMap<>();
        Iterator valueIterator = filteredValues.extraCallback();
        while (valueIterator.hasNext()) {
            Object element = valueIterator.next();
            valueMap.put(((setMax) element).onMessageChannelReady(), element);
        }

        valuesByColor = valueMap;
        // Plugins are filtered eagerly into a list so their count is known before the map is
        // allocated.
        Iterable<getCurrentAnnotationPlugin> plugins = (Iterable) source.asBinder();
        ConfigCacheClientExternalSyntheticLambda1<setOnSeekBarChangeListener, Boolean> pluginPredicate = predicate;
        Collection matching = (Collection) new ArrayList<>();
        for (Object plugin : plugins) {
            if ((Boolean) ((ConfigCacheClientExternalSyntheticLambda1) pluginPredicate).invoke(plugin)) {
                matching.add(plugin);
            }
        }

        Iterable filteredPlugins = (Iterable) (List) matching;
        createExceptionWithGenericMessage.ICustomTabsCallback(filteredPlugins, "");
        // Whatever the helper returns for the count, the map starts with a capacity of at least
        // 16.
        int capacity = FirebaseRemoteConfigClientException.extraCallbackWithResult(((Collection) filteredPlugins).size());
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map pluginMap = (Map) new LinkedHashMap<>(initialCapacity);
        // For duplicate keys, the later plugin replaces the earlier one.
        for (Object plugin : filteredPlugins) {
            pluginMap.put(((getCurrentAnnotationPlugin) plugin).onMessageChannelReady(), plugin);
        }

        valueMapByColor = pluginMap;
    }

    /**
     * A missing key yields the shared startLoadingConfigsFromDisk.onActivityLayout list rather
     * than null.
     */
    @Override
    public final Collection<getNumberOfStars> extraCallback(UbColors color) {
        createExceptionWithGenericMessage.ICustomTabsCallback(color, "");
        List<getNumberOfStars> list = listsByColor.get(color);
        return (Collection) (list == null ? (List) startLoadingConfigsFromDisk.onActivityLayout : list);
    }

    /**
     * Rebuilds the key set from the source with the same filter the constructor used, deduplicated
     * and in first-seen order. It does not read listsByColor, so a new set is built on every call.
     */
    @Override
    public final Set<UbColors> extraCallback() {
        Iterable members = (Iterable) source.onRelationshipValidationResult();
        createExceptionWithGenericMessage.ICustomTabsCallback(members, "");
        moveTaskToBack sequence = (moveTaskToBack) new lambdasetConfigSettingsAsync5comgooglefirebaseremoteconfigFirebaseRemoteConfig$extraCallbackWithResult(members);
        ConfigCacheClientExternalSyntheticLambda1<getNumberOfStars, Boolean> memberFilter = filter;
        createExceptionWithGenericMessage.ICustomTabsCallback(sequence, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(memberFilter, "");

        moveTaskToBack filtered = (moveTaskToBack) new getRequestedOrientation<>(sequence, true, memberFilter);
        Collection<UbColors> keys = (Collection) (Set) new LinkedHashSet<>();
        Iterator iterator = filtered.extraCallback();
        while (iterator.hasNext()) {
            keys.add(((getNumberOfStars) iterator.next()).onMessageChannelReady());
        }

        return (Set) keys;
    }

    /**
     * Returns null when no accepted value has this key.
     */
    @Override
    public final setMax ICustomTabsCallback(UbColors color) {
        createExceptionWithGenericMessage.ICustomTabsCallback(color, "");
        return valuesByColor.get(color);
    }

    /**
     * Recomputes the value keys from the source on every call, using the predicate exactly as the
     * constructor does.
     */
    @Override
    public final Set<UbColors> ICustomTabsCallback() {
        Iterable values = (Iterable) source.extraCallback();
        createExceptionWithGenericMessage.ICustomTabsCallback(values, "");
        moveTaskToBack sequence = (moveTaskToBack) new lambdasetConfigSettingsAsync5comgooglefirebaseremoteconfigFirebaseRemoteConfig$extraCallbackWithResult(values);
        ConfigCacheClientExternalSyntheticLambda1<setOnSeekBarChangeListener, Boolean> valuePredicate = predicate;
        createExceptionWithGenericMessage.ICustomTabsCallback(sequence, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(valuePredicate, "");

        moveTaskToBack filtered = (moveTaskToBack) new getRequestedOrientation<>(sequence, true, valuePredicate);
        Collection<UbColors> keys = (Collection) (Set) new LinkedHashSet<>();
        Iterator iterator = filtered.extraCallback();
        while (iterator.hasNext()) {
            keys.add(((setMax) iterator.next()).onMessageChannelReady());
        }

        return (Set) keys;
    }

    /**
     * Returns the plugin map's live key view in insertion order, not a copy.
     */
    @Override
    public final Set<UbColors> onActivityResized() {
        return valueMapByColor.keySet();
    }

    /**
     * Returns null when no accepted plugin has this key.
     */
    @Override
    public final getCurrentAnnotationPlugin onActivityLayout(UbColors color) {
        createExceptionWithGenericMessage.ICustomTabsCallback(color, "");
        return valueMapByColor.get(color);
    }
}
