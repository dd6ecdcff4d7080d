/*
 * Adds to requestShowKeyboardShortcuts a way to get a getSessionData value.
 */
package o;

public interface SessionDataSource extends requestShowKeyboardShortcuts {
    getSessionData sessionData();
}
