/*
 * On every click, passes the provider, image view and config values captured at construction to
 * the static setFirebaseRemoteConfigProvider.onImageClick. The clicked View argument is ignored.
 */
package o;

import android.view.View;
import android.widget.ImageView;

/**
 * Click listener that forwards a click on an image to {@link setFirebaseRemoteConfigProvider}.
 */
public final class FirebasePerformanceComponent implements View.OnClickListener {

  private setFirebaseRemoteConfigProvider provider;
  private ImageView imageView;
  private syncConfigValues configValues;

  public FirebasePerformanceComponent(
      setFirebaseRemoteConfigProvider provider,
      ImageView imageView,
      syncConfigValues configValues) {
    this.provider = provider;
    this.imageView = imageView;
    this.configValues = configValues;
  }

  @Override
  public final void onClick(View view) {
    setFirebaseRemoteConfigProvider.onImageClick(provider, imageView, configValues);
  }
}
