/*
 * Builds a timestamped value from the given key, app id and time when run, and puts it into the
 * registry's store under the key held in sessionId; a null app id puts a null entry there instead.
 */
package o;

final class CallbackRunnable implements Runnable {

  private final String appId;
  private final String sessionId;
  private final String key;
  private final long timestamp;
  private final ValueRegistry registry;

  CallbackRunnable(ValueRegistry registry, String appId, String key, String sessionId, long timestamp) {
    this.appId = appId;
    this.sessionId = key;
    this.key = sessionId;
    this.timestamp = timestamp;
    this.registry = registry;
  }

  @Override
  public final void run() {
    String appId = this.appId;
    if (appId == null) {
      ValueRegistry.store(registry).put(sessionId, (TimestampedValue) null);
      return;
    }
    TimestampedValue sessionDbInstance =
        new TimestampedValue(key, appId, timestamp);
    ValueRegistry.store(registry).put(sessionId, sessionDbInstance);
  }
}
