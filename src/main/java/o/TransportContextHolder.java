package o;

import android.content.Context;

/**
 * A class holding a non-null context.
 */
public final class TransportContextHolder {
  final Context context;

  public TransportContextHolder(Context context) {
    // The check runs before the final field is assigned, and nothing reassigns it.
    NullChecks.checkNotNull(context, "");
    this.context = context;
  }
}
