/*
 * Marker annotation for types, kept at run time so it can be read by reflection, and flagged as a
 * Jackson annotation.
 */
package o;

import com.fasterxml.jackson.annotation.JacksonAnnotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target({ElementType.TYPE})
@JacksonAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeSchema {
    String value() default "";
}
