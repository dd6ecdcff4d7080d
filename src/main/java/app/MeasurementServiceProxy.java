/*
 * Client-side Binder proxy for a remote service: every method takes a request parcel from
 * obtainAndWriteInterfaceToken, writes its arguments in a fixed order through Parcel or
 * ParcelCodec, and sends it under its own transaction code. Methods returning void go through
 * transactWithoutReply; the rest call transactWithReply, decode the reply, recycle it and return
 * the value. The codes and argument order form the wire contract with the service, so each must
 * match what the remote side reads. No method here sends code 3, 8, 22 or 23.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

// Binder proxy: each call writes its arguments and sends them under a fixed transaction code.
public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    /**
     * Binds the base proxy to this binder and to the fixed interface descriptor that each per-call
     * request parcel starts from.
     */
    MeasurementServiceProxy(IBinder impl) {
        super(impl, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void sendEvent(EventInfo event, CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The event is written before the metadata; a Parcel is read back strictly in write order,
        // so swapping these two lines would make the service decode each object as the other.
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, event);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        // Code 1; nothing is read back, so the caller gets no result beyond a possible
        // RemoteException.
        transactWithoutReply(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void sendAttribute(AttributeEntry attribute, CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Same layout as sendEvent, with the attribute entry in the first slot, sent under code 2.
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, attribute);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void notifyMetadata(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The metadata alone makes up the payload; notifyMetadata, registerMetadata,
        // refreshMetadata, clearMetadata, syncMetadata, flushMetadata and resetMetadata all share
        // this layout and differ only in code (4, 6, 18, 20, 25, 26, 27).
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void sendEventForPackage(EventInfo event, String key, String value) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, event);
        // Strings go on with Parcel.writeString, which also accepts null and writes a marker that
        // the reader gets back as null.
        obtainAndWriteInterfaceToken.writeString(key);
        obtainAndWriteInterfaceToken.writeString(value);
        // Code 5: one parcelable followed by two strings.
        transactWithoutReply(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void registerMetadata(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(6, obtainAndWriteInterfaceToken);
    }

    @Override
    public final List<AttributeEntry> getAttributes(CallerMetadata metadata, boolean includeAll) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        // The flag follows the metadata and is written through ParcelCodec rather than Parcel
        // directly, so it uses that codec's boolean encoding.
        ParcelCodec.writeBoolean(obtainAndWriteInterfaceToken, includeAll);
        // Code 7 waits for a reply; the returned Parcel belongs to this method, which must recycle
        // it once the list has been read from it.
        Parcel reply = transactWithReply(7, obtainAndWriteInterfaceToken);
        // Reads a length and then that many AttributeEntry objects through its CREATOR; Parcel
        // returns null instead of a list when the length is negative, so a null result can reach
        // callers.
        ArrayList createTypedArrayList = reply.createTypedArrayList(AttributeEntry.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] getEventBytes(EventInfo event, String key) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, event);
        obtainAndWriteInterfaceToken.writeString(key);
        // Code 9 sends the event and one string, and a byte array comes back.
        Parcel reply = transactWithReply(9, obtainAndWriteInterfaceToken);
        // createByteArray also yields null when the reply holds a negative length, so the returned
        // array may be null.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void sendRecord(long time, String owner, String key, String value) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // This request carries no parcelable: a long followed by three strings, in exactly this
        // order, under code 10.
        obtainAndWriteInterfaceToken.writeLong(time);
        obtainAndWriteInterfaceToken.writeString(owner);
        obtainAndWriteInterfaceToken.writeString(key);
        obtainAndWriteInterfaceToken.writeString(value);
        transactWithoutReply(10, obtainAndWriteInterfaceToken);
    }

    @Override
    public final String requestString(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        // Code 11 returns a single string, possibly null, read before the reply is recycled.
        Parcel reply = transactWithReply(11, obtainAndWriteInterfaceToken);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void sendUserProperty(UserProperty data, CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // User property then metadata under code 12; submitUserProperty sends the property alone
        // under code 13.
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, data);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void submitUserProperty(UserProperty data) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, data);
        transactWithoutReply(13, obtainAndWriteInterfaceToken);
    }

    @Override
    public final List<AttributeEntry> queryAttributes(String key, String value, boolean includeAll, CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Unlike getAttributes, the metadata goes last here: key, value, flag, then metadata,
        // under code 14.
        obtainAndWriteInterfaceToken.writeString(key);
        obtainAndWriteInterfaceToken.writeString(value);
        ParcelCodec.writeBoolean(obtainAndWriteInterfaceToken, includeAll);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        Parcel reply = transactWithReply(14, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = reply.createTypedArrayList(AttributeEntry.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<AttributeEntry> queryAttributesForPackage(String owner, String key, String value, boolean includeAll) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // An owner string takes the place of the metadata: three strings then the flag under code
        // 15, with the same AttributeEntry list reply as code 14.
        obtainAndWriteInterfaceToken.writeString(owner);
        obtainAndWriteInterfaceToken.writeString(key);
        obtainAndWriteInterfaceToken.writeString(value);
        ParcelCodec.writeBoolean(obtainAndWriteInterfaceToken, includeAll);
        Parcel reply = transactWithReply(15, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = reply.createTypedArrayList(AttributeEntry.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<UserProperty> queryUserProperties(String key, String value, CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Mirrors the queryAttributes layout without the flag; code 16 replies with a list built
        // by UserProperty.CREATOR.
        obtainAndWriteInterfaceToken.writeString(key);
        obtainAndWriteInterfaceToken.writeString(value);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        Parcel reply = transactWithReply(16, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<UserProperty> queryUserPropertiesForPackage(String owner, String key, String value) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Three strings and no metadata under code 17, answered with a UserProperty list as for
        // code 16.
        obtainAndWriteInterfaceToken.writeString(owner);
        obtainAndWriteInterfaceToken.writeString(key);
        obtainAndWriteInterfaceToken.writeString(value);
        Parcel reply = transactWithReply(17, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void refreshMetadata(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(18, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void retrieveDefaultParams(Bundle bundle, CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Bundle first, metadata second, under code 19; setEventDefaults sends the same layout
        // under code 28.
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(19, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void clearMetadata(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(20, obtainAndWriteInterfaceToken);
    }

    @Override
    public final List<ConditionalProperty> fetchConditionalProperties(CallerMetadata metadata, Bundle bundle) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Here the metadata precedes the bundle, the reverse of codes 19 and 28.
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        // Code 24 answers with a list decoded by ConditionalProperty.CREATOR, which may be null
        // like the other typed lists.
        Parcel reply = transactWithReply(24, obtainAndWriteInterfaceToken);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void syncMetadata(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(25, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void flushMetadata(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(26, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void resetMetadata(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(27, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setEventDefaults(Bundle bundle, CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        transactWithoutReply(28, obtainAndWriteInterfaceToken);
    }

    @Override
    public final MeasurementResult fetchResult(CallerMetadata metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        // Code 21 sits out of numeric order in the class; only the value sent matters, not where
        // the method appears.
        Parcel reply = transactWithReply(21, obtainAndWriteInterfaceToken);
        // A single MeasurementResult is decoded through ParcelCodec with its CREATOR before the
        // reply is recycled.
        MeasurementResult measurementResult = ParcelCodec.readParcelable(reply, MeasurementResult.CREATOR);
        reply.recycle();
        return measurementResult;
    }
}
