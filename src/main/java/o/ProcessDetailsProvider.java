/*
 * Combines several MessageFactoryLookup instances into one, consulting them in the order given to
 * the constructor.
 */
package o;

final class ProcessDetailsProvider implements MessageFactoryLookup {
   private MessageFactoryLookup[] providers;

   ProcessDetailsProvider(MessageFactoryLookup... providers) {
      super();
      this.providers = providers;
   }

   /**
    * Stops at the first provider that supports the type; with no providers the answer is false.
    */
   @Override
   public final boolean isSupported(Class<?> messageType) {
      MessageFactoryLookup[] providers = this.providers;
      int count = providers.length;
      boolean supported = false;

      for(int i = 0; i < count; ++i) {
         MessageFactoryLookup provider = providers[i];
         if (provider.isSupported(messageType)) {
            supported = true;
            break;
         }
      }

      return supported;
   }

   /**
    * The first supporting provider in array order supplies the factory, so earlier providers win
    * when several support the same type. If none does, as with an empty array, this throws
    * UnsupportedOperationException naming the class.
    */
   @Override
   public final AnalyticsEventLogger getFactory(Class<?> messageType) {
      MessageFactoryLookup[] providers = this.providers;
      int count = providers.length;

      for(int i = 0; i < count; ++i) {
         MessageFactoryLookup provider = providers[i];
         if (provider.isSupported(messageType)) {
            return provider.getFactory(messageType);
         }
      }

      String name = messageType.getName();
      throw new UnsupportedOperationException("No factory is available for message type: " + name);
   }
}
