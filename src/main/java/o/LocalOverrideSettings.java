/*
 * Wraps Java annotations in CrashlyticsSettingsFetcher objects: either all of them in array order,
 * or the first whose annotation class matches a qualified name.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LocalOverrideSettings {
    // Returns a wrapper for the first annotation whose class has the given qualified name, or null.
    public static final CrashlyticsSettingsFetcher findByName(Annotation[] annotations, QualifiedName type) {
        NullSafety.checkParameter((Object) annotations, "");
        NullSafety.checkParameter((Object) type, "");
        for (Annotation annotation : annotations) {
            // The annotation's class is resolved to a Kotlin class, unwrapped to its Java class,
            // and compared through its class id's qualified name.
            KotlinClass annotationClass = AnnotationClasses.classOf(annotation);
            NullSafety.checkParameter((Object) annotationClass, "");
            Class javaClass = ((JavaClassHolder) annotationClass).javaClass();
            NullSafety.checkExpression((Object) javaClass, "");
            if (NullSafety.areEqual(ClassIds.idOf(javaClass).qualifiedName(), type)) {
                // The first match wins; later annotations of the same class are not examined, and
                // no match gives null.
                return new CrashlyticsSettingsFetcher(annotation);
            }
        }
        return null;
    }

    public static final List<CrashlyticsSettingsFetcher> wrapAll(Annotation[] annotations) {
        NullSafety.checkParameter((Object) annotations, "");
        // Presized to the array length; an empty array gives an empty list.
        Collection arrayList = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            arrayList.add(new CrashlyticsSettingsFetcher(annotation));
        }
        return (List) arrayList;
    }
}
