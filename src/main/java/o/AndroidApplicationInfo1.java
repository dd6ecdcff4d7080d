package o;

public final class AndroidApplicationInfo1 extends Exception {
    public final hasSdkVersion onActivityLayout;

    public AndroidApplicationInfo1(hasSdkVersion reason) {
        createExceptionWithGenericMessage.ICustomTabsCallback(reason, "");
        super(reason.name());
        this.onActivityLayout = reason;
    }
}
