/*
 * Declares a binder-style remote interface, extending IInterface, through which a caller sends
 * events, properties, consent, user values and lifecycle notifications. Every method returns void
 * and may throw RemoteException, so each query hands over a ValueReceiver that carries the answer
 * back. Many calls take a long timestamp alongside their payload.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public interface RemoteEventCallback extends IInterface {
    void resetState(long timestamp) throws RemoteException;

    /**
     * The started, created, paused, resumed, stopped, destroyed and save-state notifications each
     * take an IObjectWrapper plus a timestamp; notifyCreated adds a Bundle and notifySaveState a
     * ValueReceiver.
     */
    void notifyStarted(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void initialize(IObjectWrapper wrapper, InitParams params, long timestamp) throws RemoteException;

    /**
     * addListener, removeListener and setInterceptor all take a RemoteEventListener.
     */
    void addListener(RemoteEventListener listener) throws RemoteException;

    void queryEventId(ValueReceiver receiver) throws RemoteException;

    void clearProperty(String name, String origin, Bundle bundle) throws RemoteException;

    /**
     * Two unnamed boolean flags and a timestamp follow the origin, name and Bundle payload;
     * sendEventWithResult replaces the flags with a ValueReceiver.
     */
    void sendEvent(String origin, String name, Bundle bundle, boolean firstFlag, boolean secondFlag, long timestamp) throws RemoteException;

    void sendEventWithResult(String origin, String name, Bundle bundle, ValueReceiver receiver, long timestamp) throws RemoteException;

    void notifyCreated(IObjectWrapper wrapper, Bundle bundle, long timestamp) throws RemoteException;

    void performAction(Bundle bundle, ValueReceiver receiver, long timestamp) throws RemoteException;

    void setProperty(Bundle bundle, long timestamp) throws RemoteException;

    void setConsent(Bundle bundle, long timestamp) throws RemoteException;

    void setPartnerConsent(Bundle bundle, long timestamp) throws RemoteException;

    /**
     * Takes a Bundle but, unlike setProperty and setConsent, no timestamp.
     */
    void setDefaultParameters(Bundle bundle) throws RemoteException;

    void setDebugIntent(Intent intent) throws RemoteException;

    void setMinimumDuration(long duration) throws RemoteException;

    void notifyStopped(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    /**
     * endExposure and beginExposure both take a name and a timestamp.
     */
    void endExposure(String name, long timestamp) throws RemoteException;

    void setInterceptor(RemoteEventListener listener) throws RemoteException;

    void queryInstanceId(ValueReceiver receiver) throws RemoteException;

    void setTimeoutDuration(long duration) throws RemoteException;

    void notifyPaused(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    /**
     * The value travels as an IObjectWrapper rather than a typed argument.
     */
    void setUserValue(String origin, String name, IObjectWrapper value, boolean flag, long timestamp) throws RemoteException;

    void queryProperties(String origin, String name, ValueReceiver receiver) throws RemoteException;

    void queryCachedInstanceId(ValueReceiver receiver) throws RemoteException;

    /**
     * Takes a level, a message and three wrapped values, and no timestamp.
     */
    void reportHealth(int level, String message, IObjectWrapper firstValue, IObjectWrapper secondValue, IObjectWrapper thirdValue) throws RemoteException;

    void clearEnabledState(long timestamp) throws RemoteException;

    void notifyResumed(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void setCurrentScreen(IObjectWrapper wrapper, String screenName, String screenClass, long timestamp) throws RemoteException;

    void setUserId(String userId, long timestamp) throws RemoteException;

    /**
     * Takes a raw Map, so callers get no compile-time check on its key and value types.
     */
    void initWithConfig(Map config) throws RemoteException;

    void queryScreenClass(ValueReceiver receiver) throws RemoteException;

    void setCollectionEnabled(boolean enabled) throws RemoteException;

    void setEnabled(boolean enabled, long timestamp) throws RemoteException;

    void notifyDestroyed(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void notifySaveState(IObjectWrapper wrapper, ValueReceiver receiver, long timestamp) throws RemoteException;

    void beginExposure(String name, long timestamp) throws RemoteException;

    void queryUserValues(String origin, String name, boolean flag, ValueReceiver receiver) throws RemoteException;

    void queryMaxUserValues(String origin, ValueReceiver receiver) throws RemoteException;

    void removeListener(RemoteEventListener listener) throws RemoteException;

    void queryScreenName(ValueReceiver receiver) throws RemoteException;

    /**
     * The only query that takes an int type beside its receiver.
     */
    void queryTestFlag(ValueReceiver receiver, int type) throws RemoteException;

    void setIdProvider(IdProvider provider) throws RemoteException;

    void queryAppId(ValueReceiver receiver) throws RemoteException;

    void querySessionId(ValueReceiver receiver) throws RemoteException;

    void queryCollectionEnabled(ValueReceiver receiver) throws RemoteException;
}
