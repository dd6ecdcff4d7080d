/*
 * Keeps values in AtomicReference containers: the one-argument form wraps a value, the
 * two-argument form stores a new value into an existing reference and returns it, and
 * onActivityResized(Object) reads it back with get(). The JsonArrayRequest paths wrap the result
 * of onActivityResized.ICustomTabsCallback, except onActivityResized(JsonArrayRequest), which
 * gives null. extraCallback makes a copy that takes new visible and onDetachedFromWindow arguments
 * and keeps the two inherited fields.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class getTimeZone extends alwaysAsId {
    @Override
    public final Object ICustomTabsCallback(Object obj) {
        return new AtomicReference(obj);
    }

    @Override
    public final Object ICustomTabsCallback(JsonArrayRequest jsonArrayRequest) {
        return new AtomicReference(onActivityResized.ICustomTabsCallback(jsonArrayRequest));
    }

    @Override
    public final Object ICustomTabsCallback(Object obj, Object obj2) {
        // The cast throws ClassCastException if obj was not made by this class.
        AtomicReference atomicReference = (AtomicReference) obj;
        // Updates the reference in place rather than making a new one, so every holder of the same
        // reference sees obj2.
        atomicReference.set(obj2);
        return atomicReference;
    }

    @Override
    public final Object onActivityLayout(JsonArrayRequest jsonArrayRequest) {
        return new AtomicReference(onActivityResized.ICustomTabsCallback(jsonArrayRequest));
    }

    @Override
    public final Object onActivityResized(JsonArrayRequest jsonArrayRequest) {
        return null;
    }

    @Override
    public final Object onActivityResized(Object obj) {
        return ((AtomicReference) obj).get();
    }

    @Override
    public final Boolean extraCallbackWithResult(NetworkImageView networkImageView) {
        return Boolean.TRUE;
    }

    public getTimeZone(onLayout onlayout, withOverrides withoverrides, visible visible, onDetachedFromWindow ondetachedfromwindow) {
        super(onlayout, withoverrides, visible, ondetachedfromwindow);
    }

    @Override
    public final alwaysAsId extraCallback(visible visible, onDetachedFromWindow ondetachedfromwindow) {
        // Keeps this object's extraCallback and onActivityLayout fields and swaps in only the two
        // new arguments.
        return new getTimeZone(this.extraCallback, this.onActivityLayout, visible, ondetachedfromwindow);
    }
}
