/*
 * Value holder for a name, event data and an optional map of string attributes.
 */
package o;

import java.util.Collections;
import java.util.Map;

final class UserInfo {
    private Map<String, String> attributes;
    private EventData events;
    private String name;

    public final EventData getEvents() {
        return this.events;
    }

    public final String name() {
        return this.name;
    }

    public final Map<String, String> attributes() {
        Map<String, String> map = this.attributes;
        // The two-argument constructor leaves attributes null, so callers get an empty map
        // instead.
        return map == null ? Collections.emptyMap() : map;
    }

    UserInfo(String name, EventData events) {
        this.name = name;
        this.events = events;
    }

    UserInfo(String name, Map<String, String> attributes, EventData events) {
        this.name = name;
        this.attributes = attributes;
        this.events = events;
    }
}
