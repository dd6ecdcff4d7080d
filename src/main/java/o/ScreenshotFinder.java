package o;

import java.util.Iterator;
import java.util.List;

public final class ScreenshotFinder {
    /** Returns the first screenshot element found in the given sections, or null. */
    public static final ScreenshotElement findScreenshot(List<Section> list) {
        // Sections are scanned in list order and elements in order, so the earliest screenshot
        // wins; an empty list gives null.
        Iterator<Section> it = list.iterator();
        while (it.hasNext()) {
            for (SectionElement element : it.next().elements) {
                if (element.type == ElementType.SCREENSHOT) {
                    // Relies on the SCREENSHOT type always marking a ScreenshotElement; any other
                    // class here throws ClassCastException.
                    return (ScreenshotElement) element;
                }
            }
        }
        return null;
    }
}
