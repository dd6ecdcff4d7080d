/*
 * Groups the view and presenter interfaces for a mood element; the view gets accessibility labels
 * and mood-specific icon backgrounds.
 */
package o;

import com.usabilla.sdk.ubform.sdk.form.model.MoodAmount;
import com.usabilla.sdk.ubform.sdk.form.model.ThemeImages;

public interface MoodContract {

    public interface MoodView extends onAppEnteredForeground.ICustomTabsCallback {
        void setAccessibilityLabels(int i);

        void setMoodIconBackgroundResources(ThemeImages themeImages, MoodAmount moodAmount);
    }

    public interface MoodPresenter {
    }
}
