/*
 * A callback that, when invoked, casts its argument to ICustomTabsService and then runs
 * addAndroidMemoryReadings.onActivityResized on the readings object it was built with.
 */
package o;

public final class getAndroidMemoryReadingsCount implements access100 {
    private addAndroidMemoryReadings readings;

    public getAndroidMemoryReadingsCount(addAndroidMemoryReadings readings) {
        this.readings = readings;
    }

    @Override // o.access100
    public final void ICustomTabsCallback(Object obj) {
        addAndroidMemoryReadings readings = this.readings;
        // The cast throws ClassCastException for any other argument type; the cast value is not
        // passed on.
        ICustomTabsService service = (ICustomTabsService) obj;
        addAndroidMemoryReadings.onActivityResized(readings);
    }
}
