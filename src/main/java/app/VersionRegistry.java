/*
 * Holds a static map of version numbers by name. getVersions stores the java entry under the class
 * lock and returns the shared map itself.
 */
package app;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class VersionRegistry {
  private static final Map<String, Integer> versions;

  static {
    String[] strArr = {"native", "unity"};
    new HashSet(Arrays.asList(strArr));
    versions = new HashMap();
    new Encoder("PlayCoreVersion");
  }

  public static Map<String, Integer> getVersions() {
    synchronized (VersionRegistry.class) {
      // Each call writes the same key, so repeated calls leave one java entry.
      versions.put("java", 11004);
    }
    return versions;
  }
}
