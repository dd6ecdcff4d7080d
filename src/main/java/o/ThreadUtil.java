/*
 * Reports whether the calling thread's looper is the main looper; a thread without a looper gets
 * false.
 */
package o;

import android.os.Looper;

public final class ThreadUtil
{
  public static boolean isMainThread()
  {
    return Looper.getMainLooper() == Looper.myLooper();
  }
}
