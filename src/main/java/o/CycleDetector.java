/*
 * Holds one process-wide CycleDetector that opens a URLConnection for a URL and a string argument.
 */
package o;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public abstract class CycleDetector {
    private static CycleDetector extraCallback = new ComponentRuntimeExternalSyntheticLambda4();

    /**
     * The shared instance is read inside a lock on the class, so the read is synchronized with any
     * other code that locks on CycleDetector.class.
     */
    public static CycleDetector onActivityResized() {
        CycleDetector cycleDetector;
        synchronized (CycleDetector.class) {
            cycleDetector = extraCallback;
        }
        return cycleDetector;
    }

    public abstract URLConnection extraCallback(URL url, String str) throws IOException;
}
