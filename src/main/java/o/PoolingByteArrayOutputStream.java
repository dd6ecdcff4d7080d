/*
 * Marker annotation for types, kept at runtime so reflection can read it; the JacksonAnnotation
 * meta-annotation marks it as a Jackson annotation.
 */
package o;

import com.fasterxml.jackson.annotation.JacksonAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@JacksonAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface PoolingByteArrayOutputStream {
}
