/*
 * A SCREENSHOT content item whose data is a file attachment plus an optional title. It is built
 * from JSON, where screenshotTitle is read only if the key is present, or restored from a Parcel.
 * Each class's fields are read back in the same order writeToParcel writes them.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenshotItem extends ContentItem<ItemAttachment>
{
    public static final Parcelable.Creator<ScreenshotItem> CREATOR;
    public String screenshotTitle;
    
    static {
        // The factory the platform uses to rebuild single items and arrays from a Parcel.
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                return new ScreenshotItem(parcel);
            }
            
            @Override
            public final Object[] newArray(final int n) {
                return new ScreenshotItem[n];
            }
        };
    }
    
    public ScreenshotItem(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        if (jsonObject.has("screenshotTitle")) {
            this.screenshotTitle = jsonObject.getString("screenshotTitle");
        }
        // Assigned after super(jsonObject) returns, so this is the type the item ends up with.
        this.type = ItemType.SCREENSHOT;
    }
    
    protected ScreenshotItem(final Parcel parcel) {
        super(parcel);
        // The title and then the attachment are read after the base fields, which must match the
        // write order in writeToParcel.
        this.screenshotTitle = parcel.readString();
        this.attachment = parcel.readParcelable(ItemAttachment.class.getClassLoader());
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeString(this.screenshotTitle);
        parcel.writeParcelable(this.attachment, n);
    }
    
    @Override
    public final void clearAttachment() {
        this.attachment = null;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final Object getContent() {
        // There is no inline content; the data lives in the attachment, as isFileBased reports.
        return null;
    }
    
    @Override
    public final boolean isFileBased() {
        return true;
    }
}
