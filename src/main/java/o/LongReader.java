/*
 * A getOsFile of Long values that adds a long read by index and an atIndex step returning another
 * LongReader.
 */
package o;

public interface LongReader extends getOsFile<Long> {
    long getLong(int index);

    LongReader atIndex(int index);
}
