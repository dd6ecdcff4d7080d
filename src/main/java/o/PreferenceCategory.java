/*
 * Schema info whose syntax and message-set bit come from a flags word packed into the leading
 * chars of info; messageInfo and objects are stored as given.
 */
package o;

final class PreferenceCategory implements MessageSchemaInfo {
   final MessagePrototype messageInfo;

   final int flags;
   final String info;
   final Object[] objects;

   PreferenceCategory(MessagePrototype messageInfo, String info, Object[] objects) {
      this.messageInfo = messageInfo;
      this.info = info;
      this.objects = objects;
      // The flags are packed into the leading chars of info, 13 bits per char while a char is at or above 0xD800.
      char first = info.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         int result = first & 8191;
         int shift = 13;
         int index = 1;

         int next;
         while(true) {
            next = info.charAt(index);
            if (next < '\ud800') {
               break;
            }

            result |= (next & 8191) << shift;
            shift += 13;
            ++index;
         }

         // The closing char, below 0xD800, supplies its bits in full rather than only 13. For
         // example, the chars 0xD801 then 2 give 0x1801 | 2 << 13 = 6145 + 16384 = 22529.
         this.flags = result | next << shift;
      }
   }

   @Override
   public final MessagePrototype getMessageInfo() {
      return this.messageInfo;
   }

   @Override
   public final DialogPreference getSyntax() {
      return (this.flags & 1) == 1 ? DialogPreference.PROTO2 : DialogPreference.PROTO3;
   }

   @Override
   public final boolean isMessageSet() {
      return (this.flags & 2) == 2;
   }
}
