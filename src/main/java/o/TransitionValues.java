package o;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Records a view together with a map of named values and a list of pending entries. Equality needs
 * the same view instance and equal maps, and the hash combines the view's hash with the map's.
 */
public final class TransitionValues {
    public final Map<String, Object> values = new HashMap();
    final ArrayList<deliverResponse> pendingTransitions = new ArrayList<>();
    public View view;

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        if (this.view != transitionValues.view || !this.values.equals(transitionValues.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode() * 31 + this.values.hashCode();
    }

    @Override
    public final String toString() {
        // Builds a header with the hash in hex and the view, then appends one indented line per
        // map entry in HashMap iteration order.
        String str = (("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n") + "    values:";
        for (String key : this.values.keySet()) {
            str = str + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return str;
    }
}
