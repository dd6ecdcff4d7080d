/*
 * Holds one property record for passing through an Android Parcel: a name, a source, a property
 * value, a timestamp, an active flag, an event name, three event slots and two timeouts.
 * writeToParcel writes each field under a fixed numeric id from 2 to 12, all inside one object
 * header opened and closed by ParcelWriter. The copy constructor copies references, so the
 * property and event objects are shared with the source record.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertyRecordParcel extends ParcelableBase {
    /**
     * Android finds this static field by name when it recreates instances from a Parcel.
     */
    public static final Parcelable.Creator<PropertyRecordParcel> CREATOR = new PropertyRecordParcelCreator();
    public String name;
    public String source;
    public PropertyParcel property;
    public long timestamp;
    public boolean active;
    public String eventName;
    public EventParcel firstEvent;
    public long firstTimeout;
    public EventParcel secondEvent;
    public long secondTimeout;
    public EventParcel thirdEvent;

    /**
     * Shallow copy: nested parcelables are shared, not cloned.
     */
    PropertyRecordParcel(PropertyRecordParcel other) {
        Checks.checkNotNull(other);
        this.name = other.name;
        this.source = other.source;
        this.property = other.property;
        this.timestamp = other.timestamp;
        this.active = other.active;
        this.eventName = other.eventName;
        this.firstEvent = other.firstEvent;
        this.firstTimeout = other.firstTimeout;
        this.secondEvent = other.secondEvent;
        this.secondTimeout = other.secondTimeout;
        this.thirdEvent = other.thirdEvent;
    }

    PropertyRecordParcel(String name, String source, PropertyParcel property, long timestamp, boolean active, String eventName, EventParcel firstEvent, long firstTimeout, EventParcel secondEvent, long secondTimeout, EventParcel thirdEvent) {
        this.name = name;
        this.source = source;
        this.property = property;
        this.timestamp = timestamp;
        this.active = active;
        this.eventName = eventName;
        this.firstEvent = firstEvent;
        this.firstTimeout = firstTimeout;
        this.secondEvent = secondEvent;
        this.secondTimeout = secondTimeout;
        this.thirdEvent = thirdEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be passed to finishObject after the last field, which
        // closes the object.
        int headerPosition = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.source, false);
        // The write flags i are passed through to each nested parcelable.
        ParcelWriter.writeParcelable(parcel, 4, this.property, i, false);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.eventName, false);
        ParcelWriter.writeParcelable(parcel, 8, this.firstEvent, i, false);
        ParcelWriter.writeLong(parcel, 9, this.firstTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.secondEvent, i, false);
        ParcelWriter.writeLong(parcel, 11, this.secondTimeout);
        ParcelWriter.writeParcelable(parcel, 12, this.thirdEvent, i, false);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
