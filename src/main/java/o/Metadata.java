/*
 * Builds JSON adapters for Map types. For a Map type token it resolves the key and value types,
 * picks adapters for both and gets a map constructor from getMessagePriority, then returns the
 * inner ICustomTabsCallback adapter. On writing, the onActivityLayout flag chooses between object
 * form with String.valueOf keys and a mode that first turns every key into a tree element; if any
 * key becomes an array or object, the whole map is written as an array of [key, value] pairs.
 * Reading accepts either form and rejects duplicate keys.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class Metadata implements getCollapseKey {
    private final getMessagePriority extraCallback;
    /**
     * When true, keys go through the key adapter and may force the pair-array form; when false,
     * keys are written with String.valueOf.
     */
    final boolean onActivityLayout;

    public Metadata(getMessagePriority constructorFactory, boolean complexMapKeySerialization) {
        this.extraCallback = constructorFactory;
        this.onActivityLayout = complexMapKeySerialization;
    }

    @Override
    public final <T> getInstanceId<T> ICustomTabsCallback(isErrorMessageForRetryableError gson, isAnalyticsKey<T> typeToken) {
        Type type = typeToken.ICustomTabsCallback;
        Class rawType = typeToken.extraCallbackWithResult;
        // Returning null means this factory supplies no adapter for a type that is not a Map.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Resolved type arguments of the map: index 0 is the key type and index 1 the value type.
        Type[] typeArguments = getMessageChannel.extraCallbackWithResult(type, rawType);
        Type type3 = typeArguments[0];
        getInstanceId keyAdapter;
        // Boolean keys, whether primitive or boxed, use the fixed
        // getGmsVersionCode.onNavigationEvent adapter rather than one looked up through gson.
        if (type3 == Boolean.TYPE || type3 == Boolean.class) {
            keyAdapter = getGmsVersionCode.onNavigationEvent;
        } else {
            keyAdapter = gson.onActivityLayout(isAnalyticsKey.ICustomTabsCallback(type3));
        }
        return new ICustomTabsCallback(gson, typeArguments[0], keyAdapter, typeArguments[1], gson.onActivityLayout(isAnalyticsKey.ICustomTabsCallback(typeArguments[1])), this.extraCallback.onActivityResized(typeToken));
    }

    final class ICustomTabsCallback<K, V> extends getInstanceId {
        private final getTtl<? extends Map<K, V>> mapConstructor;
        private final getInstanceId<K> keyAdapter;
        private final getInstanceId<V> valueAdapter;
        private Metadata outer;

        public ICustomTabsCallback(isErrorMessageForRetryableError gson, Type type, getInstanceId<K> typeAdapter, Type type2, getInstanceId<V> typeAdapter2, getTtl<? extends Map<K, V>> objectConstructor) {
            super();

            outer = Metadata.this;
            // Each adapter is wrapped in getAppVersionName together with its declared type.
            this.keyAdapter = new getAppVersionName<>(gson, typeAdapter, type);
            this.valueAdapter = new getAppVersionName<>(gson, typeAdapter2, type2);
            this.mapConstructor = objectConstructor;
        }

        @Override
        public final void ICustomTabsCallback(getInteger jsonWriter, Object obj) throws IOException {
            Map map = (Map)obj;
            // A null map is written through jsonWriter.ICustomTabsCallback alone, with no braces.
            if (map == null) {
                jsonWriter.ICustomTabsCallback();
                return;
            }
            // Simple mode writes an object whose names are String.valueOf(key), so key 5 becomes
            // "5"; each value goes through the value adapter.
            if (!this.outer.onActivityLayout) {
                jsonWriter.onActivityResized();
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    jsonWriter.extraCallbackWithResult(String.valueOf(entry.getKey()));
                    this.valueAdapter.ICustomTabsCallback(jsonWriter, entry.getValue());
                }
                jsonWriter.extraCallbackWithResult();
                return;
            }
            // Complex mode first collects key elements and values in two parallel lists of equal
            // length, so the output form is settled before anything is written.
            int i2 = 0;
            ArrayList arrayList = new ArrayList(map.size());
            ArrayList arrayList2 = new ArrayList(map.size());
            int i = 0;
            Iterator iterator2 = map.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry2 = (Map.Entry)iterator2.next();
                subscribeToTopic jsonElement = this.keyAdapter.extraCallbackWithResult(entry2.getKey());
                arrayList.add(jsonElement);
                arrayList2.add(entry2.getValue());
                // keys that serialize to arrays or objects force the list-of-pairs form
                i |= (jsonElement instanceof setRetainProxiedNotifications || jsonElement instanceof unsubscribeFromTopic) ? 1 : 0;
            }
            // Pair form: an outer array holding one inner array per entry, key element first and
            // value second; for example {[1,2] -> "a"} becomes [[[1,2],"a"]].
            if (i != 0) {
                jsonWriter.onActivityLayout();
                int i3 = 0;
                for (int j = arrayList.size(); i3 < j; i3++) {
                    subscribeToTopic keyElement = (subscribeToTopic) arrayList.get(i3);
                    jsonWriter.onActivityLayout();
                    getGmsVersionCode.ICustomTabsCallbackStubProxy.ICustomTabsCallback(jsonWriter, keyElement);
                    this.valueAdapter.ICustomTabsCallback(jsonWriter, arrayList2.get(i3));
                    jsonWriter.extraCallback();
                }
                jsonWriter.extraCallback();
                return;
            }
            // Object form: every key element here is a blockingDownload primitive or a startRpc,
            // and each is turned into a name string.
            jsonWriter.onActivityResized();
            for (int k = arrayList.size(); i2 < k; i2++) {
                subscribeToTopic keyElement2 = (subscribeToTopic) arrayList.get(i2);
                String value;
                if (keyElement2 instanceof blockingDownload) {
                    blockingDownload element = keyElement2.onRelationshipValidationResult();
                    // Numbers are written as the string of extraCallback(), booleans as "true" or
                    // "false", and strings as they are; any other primitive kind raises
                    // AssertionError.
                    if (element.ICustomTabsCallback instanceof Number) {
                        value = String.valueOf(element.extraCallback());
                    } else if (element.ICustomTabsCallback instanceof Boolean) {
                        value = Boolean.toString(element.ICustomTabsCallback instanceof Boolean ? ((Boolean) element.ICustomTabsCallback).booleanValue() : Boolean.parseBoolean(element.onPostMessage()));
                    } else if (element.ICustomTabsCallback instanceof String) {
                        value = element.onPostMessage();
                    } else {
                        throw new AssertionError();
                    }
                } else {
                    // A startRpc key is written as the name "null"; any other element kind raises
                    // AssertionError.
                    if (!(keyElement2 instanceof startRpc)) {
                        throw new AssertionError();
                    }
                    value = "null";
                }
                jsonWriter.extraCallbackWithResult(value);
                this.valueAdapter.ICustomTabsCallback(jsonWriter, arrayList2.get(i2));
            }
            jsonWriter.extraCallbackWithResult();
        }

        @Override
        public final Object onActivityLayout(userFriendlyKey jsonReader) {
            // The peeked token picks the outcome: null, the array-of-pairs form, or the object
            // form.
            getBoolean jsontoken = jsonReader.asBinder();
            if (jsontoken == getBoolean.NULL) {
                jsonReader.ICustomTabsCallbackStub();
                return null;
            }
            // Every entry goes into a new map taken from the map constructor.
            Map map = this.mapConstructor.onActivityResized();
            Object obj;
            // Array form: each entry is an inner array that is opened, read as key then value, and
            // closed.
            if (jsontoken == getBoolean.BEGIN_ARRAY) {
                jsonReader.extraCallbackWithResult();
                while (jsonReader.onRelationshipValidationResult()) {
                    jsonReader.extraCallbackWithResult();
                    obj = this.keyAdapter.onActivityLayout(jsonReader);
                    // A non-null result from put means the key was already there, so reading fails
                    // with ImageDownload, for example "duplicate key: 5".
                    if (map.put(obj, this.valueAdapter.onActivityLayout(jsonReader)) != null) {
                        StringBuilder obj2 = new StringBuilder("duplicate key: ");
                        obj2.append(obj);
                        throw new ImageDownload(obj2.toString());
                    }
                    jsonReader.onActivityLayout();
                }
                jsonReader.onActivityLayout();
            } else {
                jsonReader.onActivityResized();
                while (jsonReader.onRelationshipValidationResult()) {
                    // Called on the reader before each key is read, then the key adapter reads the
                    // key.
                    getMessageTypeForFirelog.ICustomTabsCallback.ICustomTabsCallback(jsonReader);
                    obj = this.keyAdapter.onActivityLayout(jsonReader);
                    if (map.put(obj, this.valueAdapter.onActivityLayout(jsonReader)) != null) {
                        StringBuilder obj2 = new StringBuilder("duplicate key: ");
                        obj2.append(obj);
                        throw new ImageDownload(obj2.toString());
                    }
                }
                jsonReader.ICustomTabsCallback();
            }
            return map;
        }
    }
}
