/*
 * Abstract base for command handlers: subclasses run a named command with a callback and an
 * argument list, while the shared list records recognised command entries.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class setInstantiation {
  final List<onBind> onActivityLayout = new ArrayList<onBind>();
  
  /**
   * Never returns: a command whose converted entry is in the list throws
   * UnsupportedOperationException, and any other command throws IllegalArgumentException.
   */
  final isAlwaysEager extraCallback(String command) {
    if (this.onActivityLayout.contains(isShutdown.extraCallbackWithResult(command)))
      throw new UnsupportedOperationException("Command not implemented: ".concat(String.valueOf(command))); 
    throw new IllegalArgumentException("Command not supported");
  }
  
  protected setInstantiation() {}
  
  public abstract isAlwaysEager extraCallbackWithResult(String command, DelegatingScheduledExecutorServiceExternalSyntheticLambda5 callback, List<isAlwaysEager> arguments);
}
