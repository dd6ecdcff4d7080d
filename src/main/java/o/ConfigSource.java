package o;

/** Interface for config sources. */
interface ConfigSource {

  /** Get a configuration value. */
  Object getValue(String key);
}
