/*
 * Supplies extension support for the protobuf runtime: a default fallback, and a full
 * implementation created reflectively once, during class initialization. getImplementation throws
 * IllegalStateException when that creation failed.
 */
package o;

final class ProtobufSchemaLoader {
   private static final ExtensionSupport<?> FALLBACK = new DefaultExtensionSupport();
   /**
    * A null value here means the reflective load threw, so every later getImplementation call
    * fails.
    */
   private static final ExtensionSupport<?> IMPLEMENTATION = loadImplementation();

   static ExtensionSupport<?> getFallback() {
      return FALLBACK;
   }

   static ExtensionSupport<?> getImplementation() {
      ExtensionSupport implementation = IMPLEMENTATION;
      if (implementation != null) {
         return implementation;
      } else {
         throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      }
   }

   // Loaded reflectively; null when the class cannot be instantiated.
   private static ExtensionSupport<?> loadImplementation() {
      try {
         ExtensionSupport<?> result = (ExtensionSupport<?>) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
         return result;
      } catch (Exception e) {
         return null;
      }
   }
}
