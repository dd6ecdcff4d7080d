/*
 * Runtime-retained annotation, itself marked with Jackson's JacksonAnnotation, usable on
 * annotation types, methods, fields, types and parameters. Every member names a class. Four accept
 * any class and default to Void.class. The other five are bounded to onDetachedFromWindow,
 * setMixInResolver or setDefaultImageResId subtypes and default to a class nested in that type.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@com.fasterxml.jackson.annotation.JacksonAnnotation
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.TYPE, ElementType.PARAMETER})
public @interface newFuture {
    public Class<?> ICustomTabsCallback() default Void.class;

    public Class<? extends onDetachedFromWindow> extraCallback() default onDetachedFromWindow.onActivityLayout.class;

    public Class<? extends setMixInResolver> extraCallbackWithResult() default setMixInResolver.onActivityLayout.class;

    public Class<?> onActivityLayout() default Void.class;

    public Class<?> onActivityResized() default Void.class;

    public Class<? extends setMixInResolver> onMessageChannelReady() default setMixInResolver.onActivityLayout.class;

    public Class<?> onMinimized() default Void.class;

    public Class<? extends onDetachedFromWindow> onNavigationEvent() default onDetachedFromWindow.onActivityLayout.class;

    public Class<? extends setDefaultImageResId> onRelationshipValidationResult() default setDefaultImageResId.extraCallbackWithResult.class;
}
