/*
 * Holds one BreadcrumbSource built at class load and returns that same instance.
 */
package o;

final class DisabledBreadcrumbSource {
   private static final BreadcrumbHandler breadcrumbHandler = new BreadcrumbSource();

   static BreadcrumbHandler getBreadcrumbHandler() {
      return breadcrumbHandler;
   }
}
