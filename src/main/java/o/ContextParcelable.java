/*
 * Parcelable holding a key, four flags and an Android Context, written in SafeParcel format with
 * numbered fields. The Context crosses the parcel as a binder: the constructor unwraps it from an
 * IObjectWrapper binder, and writeToParcel wraps it again, so field 4 carries the Context both
 * ways through ObjectWrapper.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ContextParcelable
  extends SafeParcelable
{
  public static final Parcelable.Creator<ContextParcelable> CREATOR = new ParcelCreator();
  private final String key;
  private final boolean enabled;
  private final boolean visible;
  private final Context context;
  private final boolean persistent;
  private final boolean secure;
  
  ContextParcelable(String key, boolean enabled, boolean visible, IBinder binder, boolean persistent, boolean secure)
  {
    this.key = key;
    this.enabled = enabled;
    this.visible = visible;
    // asInterface turns the raw binder into an IObjectWrapper and unwrap yields the wrapped
    // object; anything other than a Context fails the cast.
    context = ((Context)com.google.android.gms.dynamic.ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder)));
    this.persistent = persistent;
    this.secure = secure;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    String key = this.key;
    // The header opened here must be closed by finishObjectHeader after the last field so the
    // object's length is recorded.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 1 to 6 are what a reader matches on; the false flag means a null key is left out
    // rather than written as null.
    SafeParcelWriter.writeString(parcel, 1, key, false);
    SafeParcelWriter.writeBoolean(parcel, 2, enabled);
    SafeParcelWriter.writeBoolean(parcel, 3, visible);
    // The cast relies on ObjectWrapper.wrap returning a binder.
    SafeParcelWriter.writeBinder(parcel, 4, (IBinder)com.google.android.gms.dynamic.ObjectWrapper.wrap(context), false);
    SafeParcelWriter.writeBoolean(parcel, 5, persistent);
    SafeParcelWriter.writeBoolean(parcel, 6, secure);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
