package o;

import java.util.concurrent.ThreadFactory;

public final class setItemAnimator implements ThreadFactory {
  public final String ICustomTabsCallback;
  
  public setItemAnimator(String name) {
    this.ICustomTabsCallback = name;
  }
  
  /**
   * Every thread gets the same name and priority 10, the Java maximum.
   */
  @Override
  public final Thread newThread(Runnable runnable) {
    String str = this.ICustomTabsCallback;
    Thread thread = new Thread(runnable, str);
    thread.setPriority(10);
    return thread;
  }
}
