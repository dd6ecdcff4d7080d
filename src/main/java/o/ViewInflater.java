/*
 * A single-method interface that turns a ViewGroup into a getPageWidth.
 */
package o;

import android.view.ViewGroup;

interface ViewInflater {
    getPageWidth inflateView(ViewGroup viewGroup);
}
