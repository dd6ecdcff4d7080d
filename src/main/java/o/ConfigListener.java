package o;

/** Listener for configuration changes. */
public interface ConfigListener {

  /** Called when configuration changes. */
  void onConfigChanged();
}
