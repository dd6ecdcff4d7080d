/*
 * Maps type keys to int ids in a concurrent map. getId takes the key from onNavigationEvent and
 * leaves lookup or insertion to the subclass's assignId. It hands assignId an IdAssigner that
 * draws numbers from a shared counter.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdRegistry<K, V> {
  public final ConcurrentHashMap<String, Integer> ids = new ConcurrentHashMap<>();
  
  /**
   * getAndIncrement hands out 0, 1, 2 and so on. Each call uses up a number even if the subclass
   * then discards it.
   */
  final AtomicInteger nextId = new AtomicInteger(0);
  
  /**
   * The factory returns a fresh id each time it is invoked, so calling it only for absent keys
   * keeps one id per key.
   */
  public abstract int assignId(ConcurrentHashMap<String, Integer> map, String key, ConfigCacheClientExternalSyntheticLambda1<? super String, Integer> factory);
  
  public final <T extends K> int getId(getLastSuccessfulFetchTime<T> type) {
    createExceptionWithGenericMessage.ICustomTabsCallback((Object)type, "");
    String key = type.onNavigationEvent();
    createExceptionWithGenericMessage.ICustomTabsCallback((Object)key);
    // Hands out the next free id for a key that has none yet.
    final class IdAssigner extends getBackoffEndTimeInMillis implements ConfigCacheClientExternalSyntheticLambda1 {
      private IdRegistry<K, V> registry;
      
      IdAssigner(IdRegistry<K, V> registry) {
        super(1);
        this.registry = registry;
      }
      
      @Override
      public final Object invoke(Object value) {
        createExceptionWithGenericMessage.ICustomTabsCallback((String)value, "");
        return this.registry.nextId.getAndIncrement();
      }
    }
    return assignId(this.ids, key, new IdAssigner(this));
  }
}
