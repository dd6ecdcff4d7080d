/*
 * Binder interface whose calls pass event records, property entries, application records and
 * bundles to the remote side, mostly together with a session object. Every call may throw
 * RemoteException, so callers must handle failure of the other process. Several calls come in
 * pairs, one taking plain strings and the other a session, as with logEvent, getEntries, putEntry
 * and findApplications.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface LogFileManager extends IInterface {
    List<ResultEntry> queryResults(AutoValue_CrashlyticsReport_Session1 session, Bundle bundle) throws RemoteException;

    List<AutoValue_CrashlyticsReport_Session_Application> getApplications(AutoValue_CrashlyticsReport_Session1 session, boolean flag) throws RemoteException;

    void reset(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    String getIdentifier(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    /**
     * Takes two strings and a flag besides the session, while findApplications takes three strings
     * and no session.
     */
    List<AutoValue_CrashlyticsReport_Session_Application> findApplicationsForSession(String first, String second, boolean flag, AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    StatusRecord getStatus(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void putApplication(AutoValue_CrashlyticsReport_Session_Application application, AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void logEvent(EventRecord event, String first, String second) throws RemoteException;

    List<PropertyEntry> getEntries(String first, String second, String third) throws RemoteException;

    List<AutoValue_CrashlyticsReport_Session_Application> findApplications(String first, String second, String third, boolean flag) throws RemoteException;

    void initialize(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void start(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    /**
     * The only call that carries a long value, alongside three strings.
     */
    void record(long value, String first, String second, String third) throws RemoteException;

    List<PropertyEntry> getEntriesForSession(String first, String second, AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void logEventForSession(EventRecord event, AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    /**
     * mergeBundle and applyBundle share one signature, so the argument types alone do not tell
     * them apart.
     */
    void mergeBundle(Bundle bundle, AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void applyBundle(Bundle bundle, AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void putEntry(PropertyEntry entry) throws RemoteException;

    void resume(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void refresh(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void pause(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    void putEntryForSession(PropertyEntry entry, AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;

    /**
     * The only call that returns raw bytes, produced on the remote side from an event and a name.
     */
    byte[] encodeEvent(EventRecord event, String name) throws RemoteException;

    void flush(AutoValue_CrashlyticsReport_Session1 session) throws RemoteException;
}
