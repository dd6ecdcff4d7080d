/*
 * Handler that casts its input and returns that object's IconCompatParcelizer result; input of any
 * other type throws ClassCastException.
 */
package o;

final class BreadcrumbSource implements BreadcrumbHandler {
  @Override
  public final Object apply(Object value) {
    return ((CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1)value).IconCompatParcelizer();
  }
}
