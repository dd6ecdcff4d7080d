package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A helper class for wrapping {@link ActivityHost} instances.
 */
public class ActivityDelegate {
  protected final ActivityHost host;

  /**
   * Returns the host for the given {@code activity}.
   */
  public static ActivityHost of(Activity activity) {
    return hostOf(new ActivityInfo(activity));
  }

  /**
   * Gets the {@link Activity} for this host.
   *
   * @return the activity for this delegate.
   */
  public Activity getActivity() {
    Activity activity = host.getActivity();
    // Runs on every call, not only the first.
    FragmentPreparer.prepare(activity);
    return activity;
  }

  protected static ActivityHost hostOf(ActivityInfo info) {
    // The fragment-activity check comes first, so an activity matching both kinds gets that host.
    if (info.isFragmentActivity()) {
      return HostFactory.forFragmentActivity(info.getActivity());
    }

    if (info.isSupportActivity()) {
      return SupportHostFactory.forSupportActivity(info.getSupportActivity());
    }
    // Any other activity type is rejected.
    throw new IllegalArgumentException(
        "Can't get fragment for unexpected activity.");
  }

  protected ActivityDelegate(ActivityHost host) {
    this.host = host;
  }

  /**
   * Lifecycle hooks do nothing by default. Subclasses override the ones they need.
   */
  public void onCreate(Bundle savedInstanceState) {}

  public void onPause() {}

  public void onResume() {}

  public void onStart() {}

  public void onStop() {}

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  public void onSaveInstanceState(Bundle outState) {}

  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
}
