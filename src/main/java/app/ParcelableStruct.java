/*
 * Immutable holder of a nested parcelable, two flags, one int and two int arrays, written to a
 * parcel as a sequence of tagged fields. writeToParcel writes an object header, then each field
 * with its own header, and afterwards patches the lengths it left as placeholders. Null nested
 * values and null arrays are left out completely, so a reader must treat them as optional. CREATOR
 * provides the reading side.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStruct extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableStruct> CREATOR = new ParcelableStructCreator();

    private final NestedParcelable drawable;
    private final boolean flagA;
    private final boolean flagB;
    private final int[] intsA;
    private final int valueInt;
    private final int[] intsB;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each header is written with a zero length that is patched once the payload size is known
        dest.writeInt(-45243);
        dest.writeInt(0);

        // lenStart is the first byte after the object header, so the length patched at the end
        // covers only the payload.
        int lenStart = dest.dataPosition();
        Parcelable drawable = this.drawable;
        // A null drawable writes nothing, not even a header.
        if (drawable != null) {
            dest.writeInt(-65535);
            dest.writeInt(0);
            int innerStart = dest.dataPosition();
            drawable.writeToParcel(dest, flags);
            int innerEnd = dest.dataPosition();
            // Steps back one int to the zero placeholder. For example, if the drawable writes 12
            // bytes starting at innerStart 40, the value 12 goes to position 36 and writing
            // resumes at 52.
            dest.setDataPosition(innerStart - 4);
            dest.writeInt(innerEnd - innerStart);
            dest.setDataPosition(innerEnd);
        }

        // Fixed-size fields are written as a header followed by one int value, so no length needs
        // to be patched.
        dest.writeInt(262146);
        dest.writeInt(flagA ? 1 : 0);

        dest.writeInt(262147);
        dest.writeInt(flagB ? 1 : 0);

        int[] intsA = this.intsA;
        // As with the drawable, a null array writes no header at all.
        if (intsA != null) {
            dest.writeInt(-65532);
            dest.writeInt(0);
            int innerStart = dest.dataPosition();
            dest.writeIntArray(intsA);
            int innerEnd = dest.dataPosition();
            dest.setDataPosition(innerStart - 4);
            dest.writeInt(innerEnd - innerStart);
            dest.setDataPosition(innerEnd);
        }

        dest.writeInt(262149);
        dest.writeInt(valueInt);

        int[] intsB = this.intsB;
        if (intsB != null) {
            dest.writeInt(-65530);
            dest.writeInt(0);
            int innerStart = dest.dataPosition();
            dest.writeIntArray(intsB);
            int innerEnd = dest.dataPosition();
            dest.setDataPosition(innerStart - 4);
            dest.writeInt(innerEnd - innerStart);
            dest.setDataPosition(innerEnd);
        }

        // For example, a payload running from lenStart 8 to end 80 writes 72 into the object
        // header at position 4, then returns the position to 80.
        int end = dest.dataPosition();
        int totalLen = end - lenStart;
        dest.setDataPosition(lenStart - 4);
        dest.writeInt(totalLen);
        dest.setDataPosition(end);
    }

    public final NestedParcelable getDrawable() {
        return this.drawable;
    }

    public final boolean isFlagB() {
        return this.flagB;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final int[] getIntsB() {
        return this.intsB;
    }

    public final int[] getIntsA() {
        return this.intsA;
    }

    public final int getValueInt() {
        return this.valueInt;
    }

    /**
     * The arrays are stored as passed, not copied, so the caller and this object share them.
     */
    public ParcelableStruct(NestedParcelable drawable, boolean flagA, boolean flagB,
                            int[] intsA, int valueInt, int[] intsB) {
        this.drawable = drawable;
        this.flagA = flagA;
        this.flagB = flagB;
        this.intsA = intsA;
        this.valueInt = valueInt;
        this.intsB = intsB;
    }
}
