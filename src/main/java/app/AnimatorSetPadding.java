package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public final class AnimatorSetPadding {

	// Adds an empty animator as long as the longest one so the set runs for the full span.
	public static void padAnimators(final AnimatorSet animatorSet, final List<Animator> animatorList) {
		long longestDuration = 0;
		final int animatorListSize = animatorList.size();
		for (int i = 0; i < animatorListSize; i++) {
			final Animator animator = animatorList.get(i);
			// The span includes the start delay: a delay of 100 plus a duration of 200 gives 300.
			final long duration = animator.getStartDelay() + animator.getDuration();
			longestDuration = Math.max(longestDuration, duration);
		}
		final ValueAnimator invisibleAnimator = ValueAnimator.ofInt(new int[]{0, 0});
		invisibleAnimator.setDuration(longestDuration);
		// Inserts into the caller's list, so it must be modifiable. An empty list yields a
		// zero-length pad.
		animatorList.add(0, invisibleAnimator);
		animatorSet.playTogether(animatorList);
	}
}
