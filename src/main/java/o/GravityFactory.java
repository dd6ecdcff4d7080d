/*
 * Builds a fresh IconGravity on each get call from five providers, each asked anew every time, so
 * any caching depends on the providers themselves.
 */
package o;

public final class GravityFactory implements Factory<IconGravity> {

  private final InstanceProvider<MaterialCalendar2> startCalendar;
  private final InstanceProvider<MaterialCalendar2> endCalendar;
  private final InstanceProvider<TintResource> tintResource;
  private final InstanceProvider<IconSizeResource> iconSizeResource;
  private final InstanceProvider<StrokeWidthResource> strokeWidthResource;

  public GravityFactory(
      InstanceProvider<MaterialCalendar2> startCalendar,
      InstanceProvider<MaterialCalendar2> endCalendar,
      InstanceProvider<TintResource> tintResource,
      InstanceProvider<IconSizeResource> iconSizeResource,
      InstanceProvider<StrokeWidthResource> strokeWidthResource) {
    this.startCalendar = startCalendar;
    this.endCalendar = endCalendar;
    this.tintResource = tintResource;
    this.iconSizeResource = iconSizeResource;
    this.strokeWidthResource = strokeWidthResource;
  }

  @Override
  public final Object get() {
    // Arguments follow constructor order: start calendar, end calendar, tint, icon size, then
    // stroke width. Swapping the two calendar providers would compile silently because they share
    // a type.
    return new IconGravity(
        startCalendar.get(), endCalendar.get(), tintResource.get(), iconSizeResource.get(), strokeWidthResource.get());
  }
}
