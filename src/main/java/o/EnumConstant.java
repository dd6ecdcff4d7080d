/*
 * Wraps one enum constant together with a UbColors name that goes to the superclass.
 * onActivityResized finds the enum type that declares the constant and hands that class to
 * setSubscriber.onActivityResized. extraCallback builds a new UbColors from the constant's own
 * name.
 */
package o;

public final class EnumConstant extends doConfigFetch implements setMin {
    private final Enum<?> constant;

    public EnumConstant(final UbColors name, Enum<?> constant) {
        super(name, (byte) 0);
        createExceptionWithGenericMessage.ICustomTabsCallback(constant, "");
        this.constant = constant;
    }

    @Override
    public final selectedMoods onActivityResized() {
        // getClass on the constant gives its runtime class, which is not always the enum type
        // itself, so the check below may be needed.
        Class declaringClass = constant.getClass();
        // Constants with a body are subclasses of the enum type
        if (!declaringClass.isEnum())
            declaringClass = declaringClass.getEnclosingClass();
        createExceptionWithGenericMessage.extraCallbackWithResult(declaringClass, "");
        return setSubscriber.onActivityResized(declaringClass);
    }

    @Override
    public final UbColors extraCallback() {
        String constantName = constant.name();
        if (constantName == null) {
            UbColors.onActivityLayout(5);
        }
        // A new UbColors is built on each call from the name, with the flag set to false.
        return new UbColors(constantName, false);
    }
}
