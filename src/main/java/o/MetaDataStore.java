/*
 * Declares a single boolean query, isFormattingEnabled, for implementers to answer.
 */
package o;

public interface MetaDataStore {
    boolean isFormattingEnabled();
}
