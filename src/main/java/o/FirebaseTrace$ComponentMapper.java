/*
 * Singleton one-argument function that findSupported passes to findFirst for simple functions; it
 * casts the member to SimpleFunctionNode and returns SettingsCache.isRenamed for it.
 */
package o;

final class FirebaseTrace$ComponentMapper extends AbstractLambda implements UnaryFunction {
    public static final FirebaseTrace$ComponentMapper INSTANCE = new FirebaseTrace$ComponentMapper();

    @Override
    public final Object invoke(Object obj) {
        MemberNode member = (MemberNode) obj;
        Checks.checkParameter(member, "");
        SettingsCache settingsCache = SettingsCache.INSTANCE;
        return SettingsCache.isRenamed((SimpleFunctionNode) member);
    }

    FirebaseTrace$ComponentMapper() {
        super(1);
    }
}
