/*
 * A one-argument function singleton that casts its argument to getApplication and returns its
 * toString(). LiteralTypeSet uses it to print each member.
 */
package o;

final class MemberToString extends getBackoffEndTimeInMillis implements ConfigCacheClientExternalSyntheticLambda1 {
    public static final MemberToString INSTANCE = new MemberToString();

    @Override // o.ConfigCacheClientExternalSyntheticLambda1
    public final Object invoke(Object obj) {
        getApplication application = (getApplication) obj;
        createExceptionWithGenericMessage.ICustomTabsCallback(application, "");
        return application.toString();
    }

    MemberToString() {
        super(1);
    }
}
