/*
 * IOException that carries either a message, or the message and cause of another IOException. It
 * also holds a FirebaseMessaging reference and a retryable flag as package-visible fields.
 */
package o;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class MessagingException extends IOException {
   FirebaseMessaging messaging = null;
   boolean retryable;

   public MessagingException(String message) {
      super(message);
   }

   public MessagingException(IOException e) {
      super(e.getMessage(), e);
   }

   public static final class StringMessageException extends MessagingException {
      public StringMessageException(String message) {
         super(message);
      }
   }
}
