/*
 * Helpers that classify nodes by the object behind a ProxyNode. A proxy whose target is an Extras,
 * or a Marker, counts as the special kind. getStateFromSubject and hasMatchingColors look up that
 * Extras through NetworkCodeResponseImpl.find and read its state or its colors, and
 * isSessionElement builds on hasMatchingColors. Each lookup gives null or false as soon as a step
 * yields a non-proxy or a missing value.
 */
package o;

public final class UsabillaThemeUnityCreator {
   static {
      // The class reference is loaded and checked with requireNonNullValue when this class
      // initializes, before any helper can run.
      Checks.requireNonNullValue(Loader.loadClass(new ClassRef("kotlin.jvm.JvmInline")), "");
   }

   public static final boolean isExtrasNode(Node node) {
      Checks.requireNonNull(node, "");
      return node instanceof ProxyNode && ((ProxyNode)node).getTarget() instanceof Extras;
   }

   /**
    * True for a ProxyNode whose target is an Extras or a Marker; any other node, including a proxy
    * with another target, gives false.
    */
   public static final boolean isExtrasOrMarker(Node node) {
      Checks.requireNonNull(node, "");
      if (!isExtrasNode(node)) {
         Checks.requireNonNull(node, "");
         if (!(node instanceof ProxyNode) || !(((ProxyNode)node).getTarget() instanceof Marker)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Follows the subject's navigation value to its proxy, then to the Extras found for that proxy,
    * and returns the Extras' state cast to Subject; a non-proxy value or a missing Extras gives
    * null.
    */
   public static final Subject getStateFromSubject(Subject subject) {
      Checks.requireNonNull(subject, "");
      Holder value = subject.getNavigation().getValue();
      ProxyNode proxy;
      if (value instanceof ProxyNode) {
         proxy = (ProxyNode)value;
      } else {
         proxy = null;
      }

      State state;
      if (proxy != null) {
         Extras extras = NetworkCodeResponseImpl.find(proxy);
         if (extras != null) {
            state = (State)extras.state;
         } else {
            state = null;
         }
      } else {
         state = null;
      }

      return (Subject)state;
   }

   public static final boolean isExtrasSubject(Subject subject) {
      Checks.requireNonNull(subject, "");
      Holder value = subject.getNavigation().getValue();
      // A null navigation value gives false instead of reaching isExtrasNode.
      return value != null ? isExtrasNode((Node)value) : false;
   }

   /**
    * Only a SessionHolder can qualify; its session id is cast to Session and must pass
    * hasMatchingColors.
    */
   public static final boolean isSessionElement(Element element) {
      Checks.requireNonNull(element, "");
      boolean result;
      if (!(element instanceof SessionHolder)) {
         result = false;
      } else {
         SessionKey sessionId = ((SessionHolder)element).getSessionId();
         Checks.requireNonNullValue(sessionId, "");
         if (hasMatchingColors((Session)sessionId)) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * A session with an event never matches. Otherwise the colors of the Extras behind its parent
    * proxy must equal the session's owner by Checks.areEqual; when there is no proxy or no Extras,
    * those colors are null.
    */
   public static final boolean hasMatchingColors(Session session) {
      Checks.requireNonNull(session, "");
      boolean result;
      if (session.getEvent() != null) {
         result = false;
      } else {
         Node parent = session.getParent();
         ProxyNode proxy;
         if (parent instanceof ProxyNode) {
            proxy = (ProxyNode)parent;
         } else {
            proxy = null;
         }

         UbColors colors;
         if (proxy != null) {
            Extras extras = NetworkCodeResponseImpl.find(proxy);
            if (extras != null) {
               colors = extras.colors;
            } else {
               colors = null;
            }
         } else {
            colors = null;
         }

         if (!Checks.areEqual(colors, session.getOwner())) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }
}
