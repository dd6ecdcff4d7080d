/*
 * Runs two reflective runtime checks against a random token and throws AndroidApplicationInfo1
 * when either fails. The constructor draws the token once. extraCallback() looks up each check
 * method in the shared isDebugLogEnabled.access000 cache. On first use it resolves the method by
 * loading a class through isDebugLogEnabled.extraCallback and taking the method name from read(),
 * then invokes it statically. The second check runs only after the first has returned the token.
 * Failures inside reflection are unwrapped to their cause and rethrown unchecked through
 * sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class AndroidApplicationInfoBuilder {
    /**
     * Context passed as the first argument to the second check.
     */
    public final Context extraCallback;
    /**
     * Value each check must return unchanged to pass; it stays the same for the life of the
     * instance.
     */
    public final int token;
    private static final int key = 55;
    private static final byte[] encodedData = {};

    // Builds a string from encodedData and stores it in out[0].
    private static void read(int lengthSeed, byte offset, byte valueSeed, Object[] out) {
        byte[] data = encodedData;
        // Reading starts at offset + 4 and the index advances before each read, so the first data
        // byte consumed is at offset + 5; with the callers' offset of -1, that is index 4.
        int index = offset + 4;
        int length = lengthSeed * 3;
        // A seed of 0, as both callers pass, gives a starting value of 111, which becomes the
        // first output byte.
        int value = valueSeed * 4 + 111;
        // The output holds lengthSeed * 3 + 16 bytes; with lengthSeed 0, as at both call sites,
        // that is 16 bytes and last is 15.
        byte[] chars = new byte[length + 16];
        int last = length + 15;
        int pos;
        if (data == null) {
            pos = 0;
            value = value + -last - 5;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses each byte as the low 8 bits of a char whose high
                // byte is 0.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            byte next = data[index];
            pos++;
            // Each following byte is the previous value minus the consumed data byte minus 5,
            // truncated to a byte when stored.
            value = value + -next - 5;
        }
    }

    public AndroidApplicationInfoBuilder(Context context) {
        createExceptionWithGenericMessage.ICustomTabsCallback(context, "");
        this.extraCallback = context;
        // The token is the sum of two truncated random draws, so it falls in 0..10098; draws of
        // 0.5 and 0.25 give 50 + 2500 = 2550.
        this.token = (int) (100.0d * Math.random()) + ((int) (10000.0d * Math.random()));
    }

    // Both reflectively resolved checks must echo the token back, otherwise a debugger or hook is reported.
    public final void extraCallback() {
        try {
            int expected = this.token;
            Throwable failure;
            check: {
                int debuggerResult;
                try {
                    Object[] args = {expected};
                    // Method objects are cached under fixed keys, so the class lookup and read()
                    // run only while the entry is missing.
                    Object method = isDebugLogEnabled.access000.get(-162275497);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The ternary turns the scroll friction into its sign (1, 0 or -1) before
                        // it is subtracted from 225.
                        Class owner = (Class) isDebugLogEnabled.extraCallback(225
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                13 - Drawable.resolveOpacity(0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 56394));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        read(zero, minusOne, (byte) (minusOne + 1), name);
                        // getMethod needs a public method with this name that takes one int; if it
                        // is absent, the thrown exception goes to the catch below.
                        method = owner.getMethod((String) name[0], int.class);
                        isDebugLogEnabled.access000.put(-162275497, method);
                    }
                    // The method is invoked with a null receiver, so it must be static; its
                    // Integer result is unboxed and compared with the token.
                    debuggerResult = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break check;
                }
                int current = this.token;
                // Any value other than the token reports IsDebuggerConnected, and the second check
                // never runs.
                if (debuggerResult != current) {
                    hasSdkVersion debuggerConnected = hasSdkVersion.IsDebuggerConnected;
                    createExceptionWithGenericMessage.ICustomTabsCallback(debuggerConnected, "");
                    throw new AndroidApplicationInfo1(debuggerConnected);
                }
                Context context = this.extraCallback;
                int hookResult;
                try {
                    // The argument order matches the signature used with getMethod below: context,
                    // token, then 1.
                    Object[] args = new Object[3];
                    args[2] = 1;
                    args[1] = current;
                    args[0] = context;
                    Object method = isDebugLogEnabled.access000.get(-1015834330);
                    if (method == null) {
                        Class owner = (Class) isDebugLogEnabled.extraCallback(318
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getTapTimeout() >> 16) + 30,
                                (char) (View.resolveSizeAndState(0, 0, 0) + 2780));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        read(zero, minusOne, (byte) (minusOne + 1), name);
                        method = owner.getMethod((String) name[0], Context.class, int.class, int.class);
                        isDebugLogEnabled.access000.put(-1015834330, method);
                    }
                    hookResult = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break check;
                }
                // A mismatch reports IsApplicationHooked; when both checks pass, the method
                // returns normally.
                if (hookResult != this.token) {
                    hasSdkVersion applicationHooked = hasSdkVersion.IsApplicationHooked;
                    createExceptionWithGenericMessage.ICustomTabsCallback(applicationHooked, "");
                    throw new AndroidApplicationInfo1(applicationHooked);
                }
                return;
            }
            // Method.invoke wraps the called method's own exception, so its cause is thrown when
            // present and the original failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, including AndroidApplicationInfo1, leaves through sneakyThrow, so
            // this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
