/*
 * Wraps a non-null String as a constant whose type is the default type of the String built-in in
 * the given scope, and prints it inside double quotes.
 */
package o;

public final class TotpProvisioningProfile extends ConstantValue<String> {
    public TotpProvisioningProfile(String str) {
        super(str);
        Checks.checkNotNull(str, "");
    }

    @Override
    public final ValueType getType(TypeScope typeScope) {
        Checks.checkNotNull(typeScope, "");
        TypeHandle defaultType = typeScope.builtIns().lookup("String").defaultType();
        if (defaultType == null) {
            NullReporter.report(65);
        }
        Checks.checkNotNullExpressionValue(defaultType, "");
        return (ValueType) defaultType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For the value abc this yields "abc" with the quotes included; quotes inside the value
        // are not escaped.
        sb.append('\"');
        sb.append(getValue());
        sb.append('\"');
        return sb.toString();
    }
}
