/*
 * Holds one BannerConfigurationJsonAdapter and a list of them; the no-argument form sets a null
 * single item and uses EmptyListHolder.INSTANCE as the list.
 */
package o;

import java.util.List;

public final class Banners {
    final List<BannerConfigurationJsonAdapter> banners;
    final BannerConfigurationJsonAdapter banner;

    public Banners(BannerConfigurationJsonAdapter banner, List<BannerConfigurationJsonAdapter> list) {
        this.banner = banner;
        banners = list;
    }

    public Banners() {
        this(null, (List)EmptyListHolder.INSTANCE);
    }
}
