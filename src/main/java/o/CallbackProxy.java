/*
 * Holds a listener for one-time delivery. deliver reads the listener under the lock, passes it to
 * the subclass's onDeliver outside the lock, marks the proxy delivered, then unregisters it.
 * Unregistering clears the listener and removes this proxy from the holder's registry while
 * synchronized on that registry.
 */
package o;

import android.util.Log;

public abstract class CallbackProxy {

  private Object mListener;
  private boolean delivered;
  final ClientHolder holder;

  public CallbackProxy(ClientHolder holder, Object listener) {
    this.holder = holder;
    this.mListener = listener;
    this.delivered = false;
  }

  public final void deliver() {
    Object listener;
    synchronized (this) {
      listener = this.mListener;
      // A second deliver still runs and only logs this warning; the first delivery's unregister
      // already cleared the listener, so onDeliver is skipped.
      if (this.delivered) {
        Log.w("GmsClient", "Callback proxy " + this.toString() + " being reused. This is not safe.");
      }
    }

    if (listener != null) {
      onDeliver(listener);
    }

    synchronized (this) {
      this.delivered = true;
    }

    unregister();
  }

  protected abstract void onDeliver(Object listener);
  protected abstract void onDeliverEmpty();

  public final void clearValue() {
    synchronized (this) {
      this.mListener = null;
    }
  }

  public final void unregister() {
    clearValue();
    synchronized (ClientHolder.getRegistry(holder)) {
      ClientHolder.getRegistry(holder).remove(this);
    }
  }
}
