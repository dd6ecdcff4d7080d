/*
 * Marshals calls on the isLeaf interface into Parcels for a remote measurement service reached
 * through an IBinder. Each method takes a fresh parcel from createInterfaceParcel, writes its
 * arguments in a fixed order, and hands the parcel and an integer transaction code to asBinder;
 * both helpers come from the superclass. The code, not the Java method name, selects the operation
 * on the far side, so overloads sharing a name such as onActivityLayout go out under different
 * codes. Callback and wrapper objects go through writeStrongInterface rather than being flattened
 * into the parcel. The class keeps no fields of its own.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

// Binder proxy that writes each call into a parcel and sends it with its transaction code.
public final class addDependent extends ComponentDiscoveryMetadataRegistrarNameRetriever implements isLeaf {
    /**
     * Takes the remote binder and names the service interface by its descriptor string; nothing is
     * sent until one of the methods below is called.
     */
    addDependent(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    /**
     * Sends a string then a long; a Parcel is read back sequentially, so the service must read
     * them in this same order or both values are misread.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(String str, long j) throws RemoteException {
        // A new parcel per call, so no data from an earlier call can leak into this one.
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        // The transaction code goes first to asBinder; this method does not touch the parcel again
        // after handing it over.
        asBinder(23, parcel);
    }

    /**
     * The bundle goes through writeTypedObject after both strings, so the receiver gets three
     * fields in exactly this order.
     */
    @Override // o.isLeaf
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        asBinder(9, parcel);
    }

    /**
     * Carries only a long; codes 12, 13 and 14 below use the same single-long layout.
     */
    @Override // o.isLeaf
    public final void ICustomTabsCallback(long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeLong(j);
        asBinder(43, parcel);
    }

    /**
     * Same string-and-long layout as the onActivityLayout overload above; the far side tells them
     * apart only by code 24 versus 23.
     */
    @Override // o.isLeaf
    public final void onActivityResized(String str, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        asBinder(24, parcel);
    }

    /**
     * Only the callback is written, and the method returns nothing, so that callback is the only
     * channel this call gives the service.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(22, parcel);
    }

    /**
     * Callback-only like the one above but under code 20; the overload chosen decides the
     * operation, not the argument.
     */
    @Override // o.isLeaf
    public final void ICustomTabsCallback(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(20, parcel);
    }

    /**
     * Another callback-only call, code 19; the method names here do not separate these calls, only
     * their codes do.
     */
    @Override // o.isLeaf
    public final void extraCallbackWithResult(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(19, parcel);
    }

    /**
     * Two strings precede the callback, so the argument order here is part of what the receiver
     * parses.
     */
    @Override // o.isLeaf
    public final void extraCallbackWithResult(String str, String str2, describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(10, parcel);
    }

    /**
     * Callback-only call sent as code 17.
     */
    @Override // o.isLeaf
    public final void onActivityResized(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(17, parcel);
    }

    /**
     * Callback-only call sent as code 16.
     */
    @Override // o.isLeaf
    public final void extraCallback(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(16, parcel);
    }

    /**
     * Callback-only call sent as code 21.
     */
    @Override // o.isLeaf
    public final void onNavigationEvent(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(21, parcel);
    }

    /**
     * One string then the callback, under code 6, unlike the two-string form sent as 10.
     */
    @Override // o.isLeaf
    public final void onActivityResized(String str, describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(6, parcel);
    }

    /**
     * Callback-only call sent as code 46.
     */
    @Override // o.isLeaf
    public final void onMessageChannelReady(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(46, parcel);
    }

    /**
     * The callback is written before the int, the reverse of the string-first methods, and the
     * receiver must read them in that order.
     */
    @Override // o.isLeaf
    public final void onActivityResized(describeInjection injection, int i) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        parcel.writeInt(i);
        asBinder(38, parcel);
    }

    /**
     * Two strings, a boolean and a callback, in that order; the boolean goes through the shared
     * writeBoolean helper rather than a Parcel method.
     */
    @Override // o.isLeaf
    public final void onActivityResized(String str, String str2, boolean z, describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ComponentDiscoveryRegistrarNameRetriever.writeBoolean(parcel, z);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(5, parcel);
    }

    @Override // o.isLeaf
    public final void onActivityLayout(Map map) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        // Parcel.writeMap writes each key and value with writeValue, so a key or value of a type
        // Parcel cannot marshal makes this throw a RuntimeException before anything is sent.
        parcel.writeMap(map);
        asBinder(37, parcel);
    }

    /**
     * The wrapper goes as an interface while the typed object is flattened, then the long; code 1
     * is the lowest code used here.
     */
    @Override // o.isLeaf
    public final void ICustomTabsCallback(IObjectWrapper iObjectWrapper, isDirectInjection directInjection, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, directInjection);
        parcel.writeLong(j);
        asBinder(1, parcel);
    }

    /**
     * Callback-only call sent as code 40.
     */
    @Override // o.isLeaf
    public final void onMinimized(describeInjection injection) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        asBinder(40, parcel);
    }

    /**
     * Two strings, the bundle, two booleans, then the long; the two booleans differ only by
     * position, so swapping the arguments is not caught here.
     */
    @Override // o.isLeaf
    public final void logEvent(String str, String str2, Bundle bundle, boolean z, boolean z2, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        ComponentDiscoveryRegistrarNameRetriever.writeBoolean(parcel, z);
        ComponentDiscoveryRegistrarNameRetriever.writeBoolean(parcel, z2);
        parcel.writeLong(j);
        asBinder(2, parcel);
    }

    /**
     * Same layout as logEvent up to the bundle, then a callback where the two booleans were, and
     * code 3 instead of 2.
     */
    @Override // o.isLeaf
    public final void logEventWithCallback(String str, String str2, Bundle bundle, describeInjection injection, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        parcel.writeLong(j);
        asBinder(3, parcel);
    }

    /**
     * The three wrappers follow the int and the string and are told apart only by position, so
     * callers must pass them in the order the receiver reads them.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(int i, String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeInt(i);
        parcel.writeString(str);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper2);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper3);
        asBinder(33, parcel);
    }

    /**
     * Wrapper, then bundle, then long, sent as code 27.
     */
    @Override // o.isLeaf
    public final void setCurrentScreen(IObjectWrapper iObjectWrapper, Bundle bundle, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        parcel.writeLong(j);
        asBinder(27, parcel);
    }

    /**
     * Wrapper-and-long layout shared with the methods sent as 25, 26, 29 and 30; these overloads
     * differ only in the code passed to asBinder.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeLong(j);
        asBinder(28, parcel);
    }

    /**
     * Wrapper and long under code 29.
     */
    @Override // o.isLeaf
    public final void ICustomTabsCallback(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeLong(j);
        asBinder(29, parcel);
    }

    /**
     * Wrapper and long under code 30.
     */
    @Override // o.isLeaf
    public final void onActivityResized(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeLong(j);
        asBinder(30, parcel);
    }

    /**
     * Two interfaces, the wrapper before the callback, then the long.
     */
    @Override // o.isLeaf
    public final void onActivityResized(IObjectWrapper iObjectWrapper, describeInjection injection, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        parcel.writeLong(j);
        asBinder(31, parcel);
    }

    /**
     * Wrapper and long under code 25.
     */
    @Override // o.isLeaf
    public final void extraCallback(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeLong(j);
        asBinder(25, parcel);
    }

    /**
     * Wrapper and long under code 26.
     */
    @Override // o.isLeaf
    public final void extraCallbackWithResult(IObjectWrapper iObjectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeLong(j);
        asBinder(26, parcel);
    }

    /**
     * Bundle, callback, then long, sent as code 32.
     */
    @Override // o.isLeaf
    public final void setDefaultEventParameters(Bundle bundle, describeInjection injection, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, injection);
        parcel.writeLong(j);
        asBinder(32, parcel);
    }

    /**
     * The deferred listener goes as an interface; the same type is also sent as 34 and 36 through
     * the overloads below.
     */
    @Override // o.isLeaf
    public final void onActivityResized(deferred deferred) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, deferred);
        asBinder(35, parcel);
    }

    /**
     * Long-only call under code 12.
     */
    @Override // o.isLeaf
    public final void extraCallback(long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeLong(j);
        asBinder(12, parcel);
    }

    /**
     * Bundle then long; setConsentBundle and setDefaultConsent share this layout under 44 and 45.
     */
    @Override // o.isLeaf
    public final void performAction(Bundle bundle, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        parcel.writeLong(j);
        asBinder(8, parcel);
    }

    /**
     * Bundle-and-long layout under code 44.
     */
    @Override // o.isLeaf
    public final void setConsentBundle(Bundle bundle, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        parcel.writeLong(j);
        asBinder(44, parcel);
    }

    /**
     * Bundle-and-long layout under code 45.
     */
    @Override // o.isLeaf
    public final void setDefaultConsent(Bundle bundle, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        parcel.writeLong(j);
        asBinder(45, parcel);
    }

    /**
     * Wrapper, two strings and a long, sent as code 15.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(IObjectWrapper iObjectWrapper, String str, String str2, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeLong(j);
        asBinder(15, parcel);
    }

    /**
     * A lone boolean; the two-argument overload adds a long and uses code 11.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(boolean z) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeBoolean(parcel, z);
        asBinder(39, parcel);
    }

    /**
     * Bundle alone, code 42.
     */
    @Override // o.isLeaf
    public final void setConditionalProperty(Bundle bundle) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, bundle);
        asBinder(42, parcel);
    }

    /**
     * deferred listener under code 34.
     */
    @Override // o.isLeaf
    public final void ICustomTabsCallback(deferred deferred) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, deferred);
        asBinder(34, parcel);
    }

    /**
     * optionalProvider written as an interface, code 18.
     */
    @Override // o.isLeaf
    public final void onActivityResized(optionalProvider provider) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, provider);
        asBinder(18, parcel);
    }

    /**
     * Boolean then long, code 11.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(boolean z, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeBoolean(parcel, z);
        parcel.writeLong(j);
        asBinder(11, parcel);
    }

    /**
     * Long-only call under code 13.
     */
    @Override // o.isLeaf
    public final void onActivityLayout(long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeLong(j);
        asBinder(13, parcel);
    }

    /**
     * Long-only call under code 14.
     */
    @Override // o.isLeaf
    public final void extraCallbackWithResult(long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeLong(j);
        asBinder(14, parcel);
    }

    /**
     * The Intent is flattened through writeTypedObject; code 48 is the highest used here.
     */
    @Override // o.isLeaf
    public final void setIntentDataForEvent(Intent intent) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeTypedObject(parcel, intent);
        asBinder(48, parcel);
    }

    /**
     * String then long, code 7, the third method with this layout besides codes 23 and 24.
     */
    @Override // o.isLeaf
    public final void extraCallback(String str, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        asBinder(7, parcel);
    }

    /**
     * Two strings, a wrapper, a boolean and a long, in that order, code 4.
     */
    @Override // o.isLeaf
    public final void extraCallbackWithResult(String str, String str2, IObjectWrapper iObjectWrapper, boolean z, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, iObjectWrapper);
        ComponentDiscoveryRegistrarNameRetriever.writeBoolean(parcel, z);
        parcel.writeLong(j);
        asBinder(4, parcel);
    }

    /**
     * deferred listener under code 36.
     */
    @Override // o.isLeaf
    public final void extraCallback(deferred deferred) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ComponentDiscoveryRegistrarNameRetriever.writeStrongInterface(parcel, deferred);
        asBinder(36, parcel);
    }
}
