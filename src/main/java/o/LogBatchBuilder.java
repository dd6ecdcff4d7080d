/*
 * Merges a list of JSON log strings into one object of the form {"i": ..., "logs": [...]}.
 */
package o;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogBatchBuilder implements BatchSerializer {
    // Moves the "i" object out of every entry; the first entry's one heads the batch.
    @Override // o.BatchSerializer
    public final String serialize(List<String> list) throws JSONException {
        JSONObject entry;
        JSONArray logs = new JSONArray("[]");
        Iterator<String> it = list.iterator();
        int i = 0;
        JSONObject info = null;
        while (it.hasNext()) {
            // Entries that fail to parse are skipped but still advance the index, so a malformed
            // first entry leaves info null.
            int next = i + 1;
            // The index goes negative only after Integer.MAX_VALUE entries, which raises
            // ArithmeticException instead of wrapping.
            if (i >= 0) {
                try {
                    entry = new JSONObject((String) it.next());
                    // The removal runs on every entry, so no element of logs keeps its own "i".
                    Object removed = entry.remove("i");
                    if (i == 0) {
                        info = (JSONObject) removed;
                    }
                    logs.put(entry);
                } catch (JSONException ignored) {
                }
                i = next;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        // An empty list, or a first entry that is malformed or has no "i", yields an empty string
        // instead of a batch.
        if (info == null) {
            return "";
        }
        String result = new JSONObject().put("i", info).put("logs", logs).toString();
        return result;
    }
}
