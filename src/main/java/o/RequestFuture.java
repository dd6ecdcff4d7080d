/*
 * Runtime annotation, itself marked as a Jackson annotation, for use on types and other
 * annotations. It names a build method and a with method. Names copies both configured strings
 * from an annotation instance so they can be used without the annotation.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@com.fasterxml.jackson.annotation.JacksonAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface RequestFuture {
    String buildMethodName() default "build";
    String withMethodName() default "with";

    public final static class Names {
        public final String buildName;
        public final String withName;

        public Names(RequestFuture ann) {
            this(ann.buildMethodName(), ann.withMethodName());
        }

        private Names(String b, String w) {
            buildName = b;
            withName = w;
        }
    }
}
