/*
 * Reports the length of an Editable for getCommonFiles, counting a null editable as zero
 * characters.
 */
package o;

import android.text.Editable;

public final class LengthCounter implements getCommonFiles.onActivityLayout {
    @Override // o.getCommonFiles.onActivityLayout
    public final int getLength(Editable editable) {
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }
}
