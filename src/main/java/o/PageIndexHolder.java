/*
 * Marker type that adds no members to BasePageIndexHolder.
 */
package o;

public interface PageIndexHolder extends BasePageIndexHolder {

}
