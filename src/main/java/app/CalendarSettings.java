/*
 * Abstract source of a context, a description and the first and last months of a calendar.
 */
package app;

import android.content.Context;

public abstract class CalendarSettings {
    public abstract Context getContext();

    public abstract String getDescription();
    public abstract CalendarMonth getFirstMonth();
    public abstract CalendarMonth getLastMonth();
}
