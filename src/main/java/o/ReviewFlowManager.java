/*
 * Contract for fetching review info, then showing the review with it.
 */
package o;

import android.app.Activity;

public interface ReviewFlowManager {
  ResultTask<ReviewFlowInfo> fetchReviewInfo();
   
  ResultTask<Void> showReview(Activity activity, ReviewFlowInfo reviewFlowInfo);
}
