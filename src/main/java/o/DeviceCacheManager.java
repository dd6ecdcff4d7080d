/*
 * Contract for adding and removing RemoteConfigListener callbacks on a cache manager.
 */
package o;

public interface DeviceCacheManager {
   void addListener(RemoteConfigListener listener);

   void removeListener(RemoteConfigListener listener);
}
