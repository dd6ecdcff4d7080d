/*
 * Input filter that keeps an edit only if the resulting text parses as an int no greater than max:
 * returning null keeps the edit and returning "" drops it.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

final class MaxValueInputFilter implements InputFilter {
    private int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would be after the edit. Example: with max 100, "12" plus a
            // typed "5" gives 125 and is dropped, and deleting everything gives "", which fails
            // parsing and is also dropped.
            StringBuilder result = new StringBuilder(dest);
            result.replace(dstart, dend, source.subSequence(start, end).toString());
            int value = Integer.parseInt(result.toString());
            if (value <= this.max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: the input is rejected below
        }

        return "";
    }
}
