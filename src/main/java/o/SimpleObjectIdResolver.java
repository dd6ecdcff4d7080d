/*
 * Writes the Map returned by a property accessor into an OutputBuffer. serialize sends it in one
 * piece to the MapWriter, or to the generic writer if there is no MapWriter. serializeFiltered
 * walks the entries itself and picks a key writer and a value writer for each one. It skips
 * excluded keys, suppressed null values and, when the marker check allows, empty values, then
 * passes every remaining entry to an EntryFilter.
 */
package o;

import java.util.Map;

public final class SimpleObjectIdResolver {
   public ValueWriter<Object> valueSerializer;
   /**
    * Set only when the given writer is a MapWriter. When it is null, both methods fall back to
    * valueSerializer.
    */
   public MapWriter mapSerializer;
   PropertyAccessor anyGetter;
   public JsonRequest beanDesc;
   public SimpleObjectIdResolver(JsonRequest src,
                                 PropertyAccessor accessor, ValueWriter<?> ser)
    {
        anyGetter = accessor;
       beanDesc = src;
        valueSerializer = (ValueWriter<Object>) ser;
        if (ser instanceof MapWriter) {
            mapSerializer = (MapWriter) ser;
        }
    }

    public final void serialize(Object bean, OutputBuffer gen, NoAsyncCache provider)
    {
        Object value = anyGetter.getValue(bean);
        // A null value from the accessor writes nothing at all.
        if (value == null) { return; }
        // A non-Map value is reported to the provider with the accessor's name and the value's
        // actual class.
        if (!(value instanceof Map)) {
            provider.reportProblem(beanDesc.getType(),
                String.format("Value returned by 'any-getter' %s() not java.util.Map but %s",
                        anyGetter.getName(), value.getClass().getName()));
        }
        MapWriter ser = mapSerializer;
        if (ser != null) {
            ser.serializeFields((Map<?,?>) value, gen, provider);
            return;
        }
        valueSerializer.serialize(value, gen, provider);
    }

    public final void serializeFiltered(Object bean, OutputBuffer gen, NoAsyncCache provider,
                                   EntryFilter map)
    {
        Object value = anyGetter.getValue(bean);
        if (value == null) { return; }
        if (!(value instanceof Map)) {
            provider.reportProblem(beanDesc.getType(),
                String.format("Value returned by 'any-getter' (%s()) not java.util.Map but %s",
                        anyGetter.getName(), value.getClass().getName()));
        }
        MapWriter ser = this.mapSerializer;
        if (ser != null) {
            Map<?,?> valueMap = (Map<?,?>) value;
            // One EntryProperty is reused for every entry, and its key, value and writers are
            // overwritten before each writeEntry call.
            EntryProperty keys = new EntryProperty(
                    ser.valueTypeHandler, ser.property);
            // When MapWriter.suppressionMarker is null, any non-null value its writer reports as
            // empty is skipped.
            boolean sortKeys = (null == MapWriter.suppressionMarker);

            for (Map.Entry<?,?> entry : valueMap.entrySet()) {
                Object key = entry.getKey();
                KeyExclusions.Matcher include = ser.ignoredKeys;
                // If there is no ignoredKeys matcher, every key is written.
                if (include == null || !include.excludes(key)) {
                    ValueWriter<Object> keySerializer;
                    if (key == null) {
                        ValueType valueType = ser.valueType;
                        JsonRequest property = ser.property;
                        // A null key is written by the provider's null-key writer instead of the
                        // map's key writer.
                        keySerializer = provider.nullKeyWriter;
                    } else {
                        keySerializer = ser.keyWriter;
                    }
                    Object value2 = entry.getValue();
                    ValueWriter<Object> vser;
                    if (value2 == null) {
                        // A null value is dropped when suppressNulls is set. Otherwise the
                        // provider's null-value writer handles it.
                        if (ser.suppressNulls) {
                            continue;
                        }
                        vser = provider.nullValueWriter;
                    } else {
                        vser = ser.valueWriter;
                        if (vser == null) {
                            // If the map has no fixed value writer, one is looked up from the
                            // provider for each value.
                            vser = ser.findValueWriter(provider, value2);
                        }
                        if (sortKeys) {
                            if (vser.isEmpty(provider, value2)) { continue; }
                        }
                    }
                    keys.key = key;
                    keys.value = value2;
                    keys.keyWriter = keySerializer;
                    keys.valueWriter = vser;
                    try {
                        map.writeEntry(bean, gen, provider, keys);
                    } catch (Exception e) {
                        // A failure on any entry is wrapped together with the map and the key's
                        // string form, so a null key is reported as "null".
                        MapWriter.wrapAndThrow(provider, e, valueMap, String.valueOf(key));
                    }
                }
            }
            return;
        }
        valueSerializer.serialize(value, gen, provider);
    }
}
