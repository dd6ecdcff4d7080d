/*
 * A click listener that, on each click, passes its stored setAndroidAppInfo and name to
 * setAndroidAppInfo.extraCallbackWithResult.
 */
package o;

import android.view.View;

public final class getAndroidAppInfo implements View.OnClickListener {
    private setAndroidAppInfo target;
    private String name;

    public getAndroidAppInfo(setAndroidAppInfo info, String str) {
        this.target = info;
        this.name = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        setAndroidAppInfo.extraCallbackWithResult(this.target, this.name);
    }
}
