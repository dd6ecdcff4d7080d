/*
 * Builds a value of type T from a JSONObject, throwing checked exceptions on failure.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser<T> {
   T parse(JSONObject json) throws ClassNotFoundException, JsonSerialization.ConfigException, JsonSerialization.ParseException, JSONException;
}
