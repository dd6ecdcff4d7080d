/*
 * Immutable pair of a name and a version that can be written to a Parcel. The effective version is
 * the long version, or the legacy int when the long version is -1. Equality, hashing and text
 * output all use that effective version. writeToParcel emits a length-prefixed object with the
 * name when present and both version fields.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionedName extends ParcelableBase {
    /**
     * Read side that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VersionedName> CREATOR = new VersionedNameCreator();
    private final String name;

    @Deprecated
    private final int legacyVersion;
    private final long version;

    /**
     * Objects built here carry -1 as the legacy int.
     */
    public VersionedName(String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VersionedName) {
            VersionedName other = (VersionedName) obj;
            String name = this.name;
            // Two null names match. Versions are compared through getVersion, so an object with
            // version -1 and legacy 5 equals one with version 5 and the same name.
            if (((name != null && name.equals(other.name)) || (this.name == null && other.name == null)) && getVersion() == other.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal objects always get equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        ObjectsHelper.ToStringHelper helper = new ObjectsHelper.ToStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int objectStart = parcel.dataPosition();
        String name = this.name;
        if (name != null) {
            // Field 1: the name, with its own patched length
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(name);
            int fieldEnd = parcel.dataPosition();
            // Steps back four bytes to the zero placeholder and writes over it the byte length of
            // the string just written, then returns to the end.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // Field 2: the legacy int version
        parcel.writeInt(262146);
        parcel.writeInt(this.legacyVersion);
        // Field 3: the effective version
        long version = this.version;
        parcel.writeInt(524291);
        // With version -1 and legacy 7, the value written here is 7.
        parcel.writeLong(version == -1 ? this.legacyVersion : version);
        int objectEnd = parcel.dataPosition();
        parcel.setDataPosition(objectStart - 4);
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }

    public final long getVersion() {
        long version = this.version;
        return version == -1 ? this.legacyVersion : version;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Passing -1 as version makes getVersion report legacyVersion instead.
     */
    public VersionedName(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }
}
