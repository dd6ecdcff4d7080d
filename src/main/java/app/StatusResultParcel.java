/*
 * Parcelable result that pairs a list with an optional message. Its status depends only on whether
 * the message is present. It writes both fields as numbered entries inside a header.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StatusResultParcel extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<StatusResultParcel> CREATOR = new StatusResultParcelCreator();
    private final List results;
    private final String message;

    public StatusResultParcel(List results, String message) {
        this.results = results;
        this.message = message;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        // Any non-null message, even an empty one, selects the first status constant; a null
        // message selects the second.
        if (message != null) {
            return com.google.android.gms.common.api.Status.extraCallbackWithResult;
        }
        return com.google.android.gms.common.api.Status.onActivityResized;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        List list = results;
        // The header start is kept so that finishHeader can complete the header once fields 1 and
        // 2 are written.
        int headerStart = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeList(dest, 1, list, false);
        ParcelWriter.writeString(dest, 2, message, false);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
