/*
 * Parcelable value holding step, count, limit and mode, plus a halfFlag derived from step. When
 * mode is 1, step is used directly modulo 24. In any other mode, step is read and written as a 1
 * to 12 value, and halfFlag selects the upper half. Only the four ints are parceled and compared.
 */
package o;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

final class ReportQueue implements Parcelable {
    final getSessionFiles shortCycle;
    int step;
    int limit;
    int count;
    final int mode;
    final getSessionFiles longCycle;
    int halfFlag;

    public ReportQueue() {
        this((byte) 0);
    }

    private ReportQueue(byte unused) {
        // The defaults are step 0, count 0, limit 10 and mode 0.
        this(0, 0, 10, 0);
    }

    private ReportQueue(int skip, int skipBytes, int dayHolidayOffset, int standartDayOffset) {
        step = skip;
        count = skipBytes;
        limit = dayHolidayOffset;
        mode = standartDayOffset;
        // Derived from step rather than parceled. For example, a step of 15 sets halfFlag to 1.
        halfFlag = (skip >= 12) ? 1 : 0;
        longCycle = new getSessionFiles(59);
        // The value given to shortCycle depends on mode: 23 when mode is 1, and 12 otherwise.
        shortCycle = new getSessionFiles(mode == 1 ? 23 : 12);
    }

    protected ReportQueue(Parcel in) {
        // Reads the ints in the same order that writeToParcel writes them: step, count, limit,
        // then mode.
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setStep(int step) {
        if (mode == 1) {
            this.step = step;
        } else {
            int is24HourView = halfFlag == 1 ? 12 : 0;
            // Keeps the half chosen by halfFlag. For example, with halfFlag 1, setStep(3) stores
            // 15 and setStep(12) stores 12.
            this.step = is24HourView + (step % 12);
        }
    }

    public final int getStep() {
        if (mode == 1) {
            return step % 24;
        } else if (step % 12 == 0) {
            return 12;
        } else {
            return halfFlag == 1 ? step - 12 : step;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses the same four fields that equals compares. halfFlag is left out of both.
        int oldMode = mode;
        int oldStep = step;
        int oldCount = count;
        int oldLimit = limit;
        return Arrays.hashCode(new Object[]{oldMode, oldStep, oldCount, oldLimit});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportQueue)) {
            return false;
        }
        ReportQueue reportQueue = (ReportQueue) other;
        if (this.step != reportQueue.step || this.count != reportQueue.count || this.mode != reportQueue.mode || this.limit != reportQueue.limit) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.step);
        dest.writeInt(this.count);
        dest.writeInt(this.limit);
        dest.writeInt(this.mode);
    }

    public final void setHalfFlag(int halfFlag) {
        if (halfFlag == this.halfFlag) {
            return;
        }
        this.halfFlag = halfFlag;
        // Moves step into the chosen half. For example, step 5 with the new flag 1 becomes 17, and
        // step 17 with the new flag 0 becomes 5.
        if (this.step < 12 && halfFlag == 1) {
            this.step += 12;
        } else if (this.step >= 12 && halfFlag == 0) {
            this.step -= 12;
        }
    }

    public static final Creator<ReportQueue> CREATOR = new Creator<ReportQueue>() {
        @Override // android.os.Parcelable.Creator
        public final ReportQueue createFromParcel(Parcel in) {
            return new ReportQueue(in);
        }

        @Override // android.os.Parcelable.Creator
        public final ReportQueue[] newArray(int size) {
            return new ReportQueue[size];
        }
    };

    public static String formatLocalized(Resources resources, CharSequence text, String format) {
        try {
            // Parses text as an int and formats it with the configuration's locale. For example,
            // "7" with "%02d" gives "07". Text that is not a number returns null.
            return String.format(resources.getConfiguration().locale, format, Integer.parseInt(String.valueOf(text)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
