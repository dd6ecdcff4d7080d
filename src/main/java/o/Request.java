/*
 * Holds a helper that builds an ObjectAnimator driving a typed property along a Path without a
 * type converter.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

final class Request {

    static class PathAnimator {
        static <T, V> ObjectAnimator createObjectAnimator(T target, Property<T, V> property, Path path) {
            return ObjectAnimator.ofObject(target, property, null, path);
        }
    }
}
