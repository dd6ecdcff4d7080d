/*
 * Base for convertible message types; loading this class calls Registry.register().
 */
package o;

public abstract class RegisteredBase<MessageType extends Message> implements Convertible<MessageType> {
   static {
      Registry.register();
   }
}
