/*
 * Singleton predicate used by resolveOrSupport. A member matches only when NodeUtils marks it and
 * SignatureRegistry.lookup returns non-null; the && skips the lookup for unmarked members.
 */
package o;

final class FirebaseTrace$ElementPredicate extends AbstractLambda implements UnaryFunction {
    public static final FirebaseTrace$ElementPredicate INSTANCE = new FirebaseTrace$ElementPredicate();

    @Override
    public final Object invoke(Object obj) {
        MemberNode member = (MemberNode) obj;
        Checks.checkParameter(member, "");
        return Boolean.valueOf(NodeUtils.isMarked((Binding) member) && SignatureRegistry.lookup(member) != null);
    }

    FirebaseTrace$ElementPredicate() {
        super(1);
    }
}
