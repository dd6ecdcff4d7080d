/*
 * Serializable contract exposing three mappings: keys to results, values back to keys, entries to
 * results.
 */
package o;

import java.io.Serializable;

public interface Lookup extends Serializable {

     Mapping<LookupKey, LookupResult<Object>> getKeys();

     Mapping<Object, LookupKey> getValues();

     Mapping<LookupEntry, EntryResult<Object>> getEntries();

}
