/*
 * Generic callback that builds a result of type T from a ResolveContext.
 */
package o;

public interface Resolver<T extends FirebaseSessionsRegistrarExternalSyntheticLambda5> {
    T resolve(ResolveContext context);
}
