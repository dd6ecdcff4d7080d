/*
 * Declares an abstract check taking an item and two integers.
 */
package o;

abstract class BreadcrumbItemHandler extends BreadcrumbItem {
    abstract boolean handle(BreadcrumbItem item, int i, int j);
}
