/*
 * Declares creation, parsing, lookup, removal and insertion operations keyed by strings and
 * org.json JSONObject values, each returning a ConfigBuilder. It holds no state or default
 * behaviour itself.
 */
package o;

import java.util.List;

import org.json.JSONObject;

public interface ConfigurationConstantsSessionsMaxDurationMinutes
{	
	ConfigBuilder create();
	
	ConfigBuilder create(final String v);
	
	ConfigBuilder parse(final JSONObject v);
	
	ConfigBuilder get(final String k);
	
	ConfigBuilder get(final String k, final String v);
	
	ConfigBuilder get(final String k, final JSONObject v);

	ConfigBuilder remove(final String k);
	
	ConfigBuilder remove(final List<String> v);

	ConfigBuilder put(final String k, final String v, final JSONObject l);
	
	ConfigBuilder put(final String k, final JSONObject l);
}
