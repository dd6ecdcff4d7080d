/*
 * Runtime-retained, documented annotation that itself carries MetaMarker, with no members.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaMarker
public @interface TransportMarker {}
