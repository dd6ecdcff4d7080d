package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class holding a non-null context.
 */
public final class TransportContextHolder {
  final Context context;

  public TransportContextHolder(Context context) {
    // The check runs before the final field is assigned, and nothing reassigns it.
    Intrinsics.checkNotNull(context, "");
    this.context = context;
  }
}
