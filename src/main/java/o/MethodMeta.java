/*
 * Runtime-retained, documented annotation for methods, carrying a mandatory array of names and an
 * optional required flag.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
public @interface MethodMeta {
	boolean required() default false;
	String[] names();
}
