/*
 * Groups a byte array and two strings, all assigned once in the constructor.
 */
package o;

final class SignalPayload {
    final byte[] bytes;

    final String keyId;

    final String value;

    SignalPayload(byte[] bytes, String keyId, String value) {
        this.bytes = bytes;
        this.keyId = keyId;
        this.value = value;
    }
}
