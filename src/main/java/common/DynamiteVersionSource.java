/*
 * Implements the DynamiteModule callback interface by passing both calls straight to the matching
 * static DynamiteModule.extraCallback overloads.
 */
package common;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements DynamiteModule.extraCallbackWithResult.onActivityResized {

    @Override // com.google.android.gms.dynamite.DynamiteModule.extraCallbackWithResult.onActivityResized
    public final int extraCallback(Context context, String name) {
        return DynamiteModule.extraCallback(context, name);
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.extraCallbackWithResult.onActivityResized
    public final int onActivityResized(Context context, String name, boolean flag) {
        // The flag goes to the three-argument overload as given.
        return DynamiteModule.extraCallback(context, name, flag);
    }
}
