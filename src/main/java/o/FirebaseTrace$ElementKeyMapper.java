/*
 * Singleton function that findSupported uses for properties and accessors: it takes the member's
 * base through NetworkCodeResponseImpl.baseOf and returns whether PropertyNames reports a special
 * name for that base.
 */
package o;

final class FirebaseTrace$ElementKeyMapper extends AbstractLambda implements UnaryFunction {
    public static final FirebaseTrace$ElementKeyMapper INSTANCE = new FirebaseTrace$ElementKeyMapper();

    @Override
    public final Object invoke(Object obj) {
        MemberNode member = (MemberNode) obj;
        Checks.checkParameter(member, "");
        PropertyNames propertyNames = PropertyNames.INSTANCE;
        return PropertyNames.hasSpecialName(NetworkCodeResponseImpl.baseOf(member));
    }

    FirebaseTrace$ElementKeyMapper() {
        super(1);
    }
}
