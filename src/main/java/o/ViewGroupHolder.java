/*
 * Mutable holder sharing one ViewGroup reference within the package.
 */
package o;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    ViewGroup viewGroup;
}
