/*
 * Marks types; it is inherited by subclasses of an annotated class and kept only in source, so it
 * cannot be read at run time.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface ExperimentalMarker {
}
