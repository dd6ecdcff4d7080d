/*
 * Holds one shared, mutable set of defaults: a maximum size of 256 and a timeout of 500
 * milliseconds.
 */
package app;

import java.io.Serializable;

public final class ConfigValues implements Serializable {
    private static ConfigValues INSTANCE = new ConfigValues();
    public int maxSize = 256;
    public int timeoutMs = 500;

    /**
     * Private, so getInstance is the way to reach the values.
     */
    private ConfigValues() {
    }

    public static ConfigValues getInstance() {
        return INSTANCE;
    }
}
