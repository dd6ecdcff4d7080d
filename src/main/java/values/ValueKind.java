/*
 * Two value kinds; the byte argument is accepted but never stored.
 */
package values;

public enum ValueKind
{
    DEFAULT((byte) 0)
    {
    },
    STRING((byte) 0)
    {
    };

    ValueKind() {
    }

    ValueKind(byte b) {
        this();
    }
}
