/*
 * StringHolder subtype that only passes its value on to the base class.
 */
package o;

public final class SessionFile extends StringHolder {
    public SessionFile(String value) {
        super(value);
    }
}
