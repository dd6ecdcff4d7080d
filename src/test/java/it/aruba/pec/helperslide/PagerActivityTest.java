/*
 * Builds PagerActivity and walks the slides. The page count comes from the numberSlide string, and
 * both the pager adapter and the row of dots must match it. Next advances one page per click; on
 * the last page Next reads start and Skip is hidden, and one more click finishes the activity.
 * Skip on the first page finishes it at once.
 */
package it.aruba.pec.helperslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {

    @Test
    public void walksThroughTheSlidesAndFinishesOnTheLastNext() {
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class).setup().get();
        // numberSlide is a string resource parsed as an integer, so parseInt throws unless it
        // holds digits only.
        int pages = Integer.parseInt(activity.getString(R.string.numberSlide));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Button next = activity.findViewById(R.id.btn_next);
        Button skip = activity.findViewById(R.id.btn_skip);
        LinearLayout dots = activity.findViewById(R.id.LinearBall);

        assertEquals(pages, pager.getAdapter().getCount());
        assertEquals(pages, dots.getChildCount());
        assertEquals(activity.getString(R.string.titolo_slide1),
                ((TextView) pager.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.avanti), next.getText().toString());

        // Starting from 1, the loop makes pages − 1 clicks: with four slides it checks items 1, 2
        // and 3 and ends on the last.
        for (int i = 1; i < pages; i++) {
            next.performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.start), next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        assertFalse(activity.isFinishing());

        next.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipFinishesFromTheFirstSlide() {
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class).setup().get();
        Button skip = activity.findViewById(R.id.btn_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(activity.isFinishing());
    }
}
