/*
 * Supplies a new CarouselLayoutManager on each get call, built from whatever context and calendar
 * config the two providers return at that moment.
 */
package o;

import android.content.Context;

public final class CarouselFactory implements Factory<CarouselLayoutManager> {
  private final InstanceProvider<Context> contextProvider;
  private final InstanceProvider<CalendarConfig> configProvider;

  public CarouselFactory(InstanceProvider<Context> contextProvider, InstanceProvider<CalendarConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    CalendarConfig config = configProvider.get();
    return new CarouselLayoutManager(context, config);
  }
}
