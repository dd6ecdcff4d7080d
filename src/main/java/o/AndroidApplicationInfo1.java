/*
 * Checked exception whose message is the name of the failure reason it carries; the reason also
 * stays available in onActivityLayout.
 */
package o;

public final class AndroidApplicationInfo1 extends Exception {
    public final hasSdkVersion onActivityLayout;

    public AndroidApplicationInfo1(hasSdkVersion reason) {
        super(reason.name());
        createExceptionWithGenericMessage.ICustomTabsCallback(reason, "");
        this.onActivityLayout = reason;
    }
}
