/*
 * Mutable schema info whose offsets, messageInfo, syntax and fieldInfos are package-private fields
 * assigned directly by code in the package; the getters return them as they stand.
 */
package o;

final class PreferenceScreen implements MessageSchemaInfo {
   private boolean messageSet;

   int[] offsets;
   MessagePrototype messageInfo;
   DialogPreference syntax;
   FieldDescriptor[] fieldInfos;

   @Override
   public final DialogPreference getSyntax() {
      return this.syntax;
   }

   @Override
   public final boolean isMessageSet() {
      return this.messageSet;
   }

   @Override
   public final MessagePrototype getMessageInfo() {
      return this.messageInfo;
   }
}
