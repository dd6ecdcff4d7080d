/*
 * Subclass of setDiskSpace whose onActivityLayout override ignores its getLog argument and does
 * nothing.
 */
package o;

public class ActivityLayoutBase extends setDiskSpace {
    @Override
    public void onActivityLayout(getLog getlog){}
}
