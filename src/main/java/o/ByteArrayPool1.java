/*
 * Per-use holder for scratch buffers borrowed from an ImageLoader2 recycler, together with the
 * objects passed to its constructor. Each allocation method fills one slot from the recycler and
 * refuses a second call while that slot is occupied. The matching release method checks the
 * returned buffer, clears the slot and gives the buffer back under the same recycler index.
 * close() does its work at most once and, while still enabled, returns the recycler to its pool.
 */
package o;

public final class ByteArrayPool1 implements AutoCloseable {
  public char[] onWarmupCompleted;
  
  public char[] onPostMessage;
  
  public DiskBasedCache ICustomTabsCallback;
  
  public getAccount onMessageChannelReady;
  
  public AsyncHttpStack1 onRelationshipValidationResult;
  
  public setNetworkTimeMs onActivityLayout;
  
  public ImageLoader2 onActivityResized;
  
  /**
   * Char slot filled by ICustomTabsCallback() at recycler index 1 and emptied by
   * extraCallback(char[]).
   */
  private char[] onUnminimized;
  
  @Deprecated
  private Object ICustomTabsCallbackDefault;
  
  public boolean extraCallbackWithResult;
  
  public VolleyLog extraCallback;
  
  /**
   * Starts true; close() returns the recycler to its pool only while this is set, and clears it
   * before doing so.
   */
  public boolean onMinimized = true;
  
  /**
   * Byte slot given back at recycler index 0 by onActivityResized(byte[]).
   */
  public byte[] onNavigationEvent;
  
  private byte[] asBinder;
  
  private byte[] ICustomTabsCallback_Parcel;
  
  /**
   * Set by the first close() call so that any later call does nothing.
   */
  private boolean ICustomTabsCallbackStub = false;
  
  public ByteArrayPool1(getAccount onMessageChannelReady, AsyncHttpStack1 onRelationshipValidationResult, setNetworkTimeMs onActivityLayout, ImageLoader2 onActivityResized, DiskBasedCache cache, boolean extraCallbackWithResult) {
    this.onMessageChannelReady = onMessageChannelReady;
    this.onRelationshipValidationResult = onRelationshipValidationResult;
    this.onActivityLayout = onActivityLayout;
    this.onActivityResized = onActivityResized;
    this.ICustomTabsCallback = cache;
    // Keeps the cache's onMessageChannelReady value alongside the cache itself.
    this.ICustomTabsCallbackDefault = cache.onMessageChannelReady;
    this.extraCallbackWithResult = extraCallbackWithResult;
  }
  
  /**
   * Borrows a byte buffer at recycler index 1. Calling this again before
   * extraCallbackWithResult(byte[]) releases the buffer throws IllegalStateException; after the
   * release, it may be called again.
   */
  public final byte[] onActivityResized() {
    if (this.ICustomTabsCallback_Parcel == null) {
      this.ICustomTabsCallback_Parcel = this.onActivityResized.extraCallbackWithResult(1);
      return this.ICustomTabsCallback_Parcel;
    } 
    throw new IllegalStateException("Trying to call same allocXxx() method second time");
  }
  
  public final byte[] extraCallbackWithResult() {
    if (this.asBinder == null) {
      this.asBinder = this.onActivityResized.extraCallbackWithResult(3);
      return this.asBinder;
    } 
    throw new IllegalStateException("Trying to call same allocXxx() method second time");
  }
  
  public final char[] ICustomTabsCallback() {
    if (this.onUnminimized == null) {
      this.onUnminimized = this.onActivityResized.extraCallback(1, 0);
      return this.onUnminimized;
    } 
    throw new IllegalStateException("Trying to call same allocXxx() method second time");
  }
  
  /**
   * Passes minSize to the recycler along with index 3; the same one-allocation-per-slot rule
   * applies as for the other allocation methods.
   */
  public final char[] onActivityLayout(int minSize) {
    if (this.onPostMessage == null) {
      this.onPostMessage = this.onActivityResized.extraCallback(3, minSize);
      return this.onPostMessage;
    } 
    throw new IllegalStateException("Trying to call same allocXxx() method second time");
  }
  
  /**
   * Null is ignored. The returned buffer must be the one handed out or at least as long as it,
   * since a caller may swap in a larger one. With an original of 4000 bytes, a buffer of 8000 is
   * accepted and one of 2000 throws IllegalArgumentException.
   */
  public final void onActivityResized(byte[] buffer) {
    if (buffer != null) {
      byte[] original = this.onNavigationEvent;
      if (buffer == original || buffer.length >= original.length) {
        this.onNavigationEvent = null;
        this.onActivityResized.onActivityResized(0, buffer);
        return;
      } 
      throw new IllegalArgumentException("Trying to release buffer smaller than original");
    } 
  }
  
  /**
   * Same length check for the index-1 byte slot; clearing the slot lets onActivityResized()
   * allocate again.
   */
  public final void extraCallbackWithResult(byte[] buffer) {
    if (buffer != null) {
      byte[] original = this.ICustomTabsCallback_Parcel;
      if (buffer == original || buffer.length >= original.length) {
        this.ICustomTabsCallback_Parcel = null;
        this.onActivityResized.onActivityResized(1, buffer);
        return;
      } 
      throw new IllegalArgumentException("Trying to release buffer smaller than original");
    } 
  }
  
  public final void onActivityLayout(byte[] buffer) {
    if (buffer != null) {
      byte[] original = this.asBinder;
      if (buffer == original || buffer.length >= original.length) {
        this.asBinder = null;
        this.onActivityResized.onActivityResized(3, buffer);
        return;
      } 
      throw new IllegalArgumentException("Trying to release buffer smaller than original");
    } 
  }
  
  /**
   * Same length check for the index-1 char slot, given back through the recycler's char path
   * (onActivityLayout rather than onActivityResized).
   */
  public final void extraCallback(char[] buffer) {
    if (buffer != null) {
      char[] original = this.onUnminimized;
      if (buffer == original || buffer.length >= original.length) {
        this.onUnminimized = null;
        this.onActivityResized.onActivityLayout(1, buffer);
        return;
      } 
      throw new IllegalArgumentException("Trying to release buffer smaller than original");
    } 
  }
  
  @Override
  public final void close() {
    // The flag is set before any other work, so a repeated close() does nothing even though
    // onMinimized is checked only afterwards.
    if (!this.ICustomTabsCallbackStub) {
      this.ICustomTabsCallbackStub = true;
      if (this.onMinimized) {
        this.onMinimized = false;
        ImageLoader2 recycler = this.onActivityResized;
        // The pool reference is read from the recycler itself; when it is null, no return happens.
        access502<ImageLoader2> pool = recycler.onActivityLayout;
        // Hand the recycler back to its pool only once.
        if (pool != null) {
          recycler.onActivityLayout = null;
          pool.extraCallback(recycler);
        } 
      } 
    } 
  }
}
