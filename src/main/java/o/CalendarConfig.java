/*
 * Injectable holder that bundles a Context with a start calendar and an end calendar, each kept as
 * given in a final field.
 */
package o;

import android.content.Context;

final class CalendarConfig {
  final Context context;
  final MaterialCalendar2 startCalendar;
  final MaterialCalendar2 endCalendar;

  @Injectable
  CalendarConfig(Context context, MaterialCalendar2 startCalendar, MaterialCalendar2 endCalendar) {
    this.context = context;
    this.startCalendar = startCalendar;
    this.endCalendar = endCalendar;
  }
}
