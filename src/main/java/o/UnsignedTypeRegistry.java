/*
 * Keeps static lookup tables for unsigned types, built once when the class loads. The tables are a
 * set of type names, a set of short names, and two maps that link each EventType's two identifiers
 * in both directions. containsShortName and getMappedId are plain lookups in those tables.
 * isUnsignedType instead walks a type's descriptor and checks it against the stored names.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class UnsignedTypeRegistry {
    public static final UnsignedTypeRegistry INSTANCE = new UnsignedTypeRegistry();

    private static final Set<UbColors> typeNames;

    private static final HashMap<selectedMoods, selectedMoods> idToMappedId;

    private static final HashMap<selectedMoods, selectedMoods> mappedIdToId;

    private static final Set<UbColors> shortNames;

    static {
        // Collects each EventType's extraCallback name into typeNames, which isUnsignedType
        // searches.
        EventType[] types = EventType.values();
        Collection<UbColors> ubColors = new ArrayList<UbColors>(types.length);
        for (EventType type : types)
            ubColors.add(type.extraCallback);
        typeNames = r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onPostMessage((Iterable) ubColors);
        getPerformance[] arrayTypes = getPerformance.values();
        Collection<UbColors> collection = new ArrayList<UbColors>(arrayTypes.length);
        for (getPerformance arrayType : arrayTypes)
            collection.add(arrayType.onActivityResized);
        r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onPostMessage((Iterable) collection);
        idToMappedId = new HashMap<selectedMoods, selectedMoods>();
        mappedIdToId = new HashMap<selectedMoods, selectedMoods>();
        // The four array kinds are each paired with their factory function name and loaded into a
        // map.
        GlobalLibraryVersionRegistrar[] pairs = {new GlobalLibraryVersionRegistrar<>(getPerformance.UBYTEARRAY, new UbColors("ubyteArrayOf", false)), new GlobalLibraryVersionRegistrar<>(getPerformance.USHORTARRAY, new UbColors("ushortArrayOf", false)), new GlobalLibraryVersionRegistrar<>(getPerformance.UINTARRAY, new UbColors("uintArrayOf", false)), new GlobalLibraryVersionRegistrar<>(getPerformance.ULONGARRAY, new UbColors("ulongArrayOf", false))};
        createExceptionWithGenericMessage.ICustomTabsCallback(pairs, "");
        FirebaseRemoteConfigClientException.onActivityLayout((Map) new HashMap<getPerformance, UbColors>(FirebaseRemoteConfigClientException.extraCallbackWithResult(pairs.length)), pairs);
        EventType[] typesForNames = EventType.values();
        // A LinkedHashSet keeps the first-seen order of the short names and drops duplicates.
        Collection<UbColors> names = new LinkedHashSet<UbColors>();
        for (EventType type : typesForNames) {
            UbColors name = type.onActivityLayout.extraCallbackWithResult.onActivityLayout.onActivityResized();
            if (name == null)
                getAccentedText.onActivityLayout(9);
            if (name == null)
                selectedMoods.extraCallbackWithResult(7);
            names.add(name);
        }
        shortNames = (Set<UbColors>) names;
        // Fill both lookup directions
        EventType[] allTypes = EventType.values();
        // Both maps use HashMap.put, so if two types share an identifier, the later type in
        // values() order overwrites the earlier one.
        for (EventType type : allTypes) {
            ((Map<selectedMoods, selectedMoods>) idToMappedId).put(type.onActivityLayout, type.extraCallbackWithResult);
            ((Map<selectedMoods, selectedMoods>) mappedIdToId).put(type.extraCallbackWithResult, type.onActivityLayout);
        }
    }

    private UbColors placeholderNeverUsed;

    private UnsignedTypeRegistry() {}

    /**
     * Set membership depends on UbColors equality; the argument is checked before the lookup.
     */
    public static boolean containsShortName(UbColors ubColors) {
        createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
        return ((Set<UbColors>) shortNames).contains(ubColors);
    }

    /**
     * Returns null for any identifier that no EventType registered, as HashMap.get does.
     */
    public static selectedMoods getMappedId(selectedMoods id) {
        createExceptionWithGenericMessage.ICustomTabsCallback(id, "");
        return idToMappedId.get(id);
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final boolean isUnsignedType(getApplication type) {
        createExceptionWithGenericMessage.ICustomTabsCallback(type, "");
        if (requestFullscreenMode.onPostMessage(type))
            return false;
        FirebaseSessionsRegistrarExternalSyntheticLambda1 classifier = type.onNavigationEvent().extraCallback();
        if (classifier == null)
            return false;
        FirebaseSessionsRegistrarExternalSyntheticLambda0 descriptor = (FirebaseSessionsRegistrarExternalSyntheticLambda0) classifier;
        createExceptionWithGenericMessage.ICustomTabsCallback(descriptor, "");
        FirebaseSessionsRegistrarExternalSyntheticLambda0 container = descriptor.onRelationshipValidationResult();
        if (container instanceof accessgetDataStore)
            if (createExceptionWithGenericMessage.onActivityResized(((accessgetDataStore) container).onActivityResized(), DataCollectionStatus.ICustomTabsCallback_3))
                if (typeNames.contains(descriptor.C_()))
                    return true;
        return false;
    }
}
