/*
 * A ThreadFactory whose name is fixed at construction and reused for every thread it makes, so its
 * threads cannot be told apart by name.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class MaxPriorityThreadFactory implements ThreadFactory {
  public final String name;
  
  public MaxPriorityThreadFactory(String name) {
    this.name = name;
  }
  
  /**
   * Every thread gets the same name and the Java maximum priority.
   */
  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, this.name);
    thread.setPriority(Thread.MAX_PRIORITY);
    return thread;
  }
}
