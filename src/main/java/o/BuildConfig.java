package o;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import it.aruba.pec.mobile.otp.R;

final class BuildConfig implements CacheEntry {
  static final CacheEntry extraCallback = new BuildConfig();
  
  @Override
  public final void extraCallbackWithResult(RecyclerView recyclerView, View view, float dX, float dY, boolean isCurrentlyActive) {
    // While active, lift the view above all its siblings and remember its original elevation.
    if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
      float originalElevation = setId.onPostMessage(view);
      int childCount = recyclerView.getChildCount();
      float maxElevation = 0.0F;
      for (int index = 0; index < childCount; index++) {
        View child = recyclerView.getChildAt(index);
        if (child != view) {
          float elevation = setId.onPostMessage(child);
          if (elevation > maxElevation)
            maxElevation = elevation; 
        } 
      } 
      setId.onActivityLayout(view, maxElevation + 1.0F);
      view.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(originalElevation));
    } 
    view.setTranslationX(dX);
    view.setTranslationY(dY);
  }
  
  @Override
  public final void onActivityLayout(View view) {
    Object object = view.getTag(R.id.item_touch_helper_previous_elevation);
    if (object instanceof Float)
      setId.onActivityLayout(view, ((Float)object).floatValue()); 
    view.setTag(R.id.item_touch_helper_previous_elevation, null);
    view.setTranslationX(0.0F);
    view.setTranslationY(0.0F);
  }
}
