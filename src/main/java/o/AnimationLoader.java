/*
 * Picks and loads the enter or exit animation for a UI component's container, as a view Animation
 * or an Animator wrapped in AnimationHolder, or null. loadAnimation tries the component's own
 * createAnimation and createAnimator hooks first. Next it takes a resource id from the component,
 * or one chosen by transition code, and inflates it by resource type. EndViewTransitionAnimation
 * wraps an Animation so that the parent's endViewTransition runs for the child only after the
 * animation ends and frames stop being drawn.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import it.aruba.pec.mobile.otp.R;

final class AnimationLoader {

    /**
     * Holds exactly one of an Animation or an Animator: each constructor sets the other field to
     * null and throws IllegalStateException on null input, so callers can test which field is
     * non-null.
     */
    static final class AnimationHolder {
        public final Animation animation;
        public final Animator animator;

        AnimationHolder(Animation animation) {
            this.animation = animation;
            this.animator = null;
            if (this.animation == null) {
                throw new IllegalStateException("Animation cannot be null");
            }
        }

        AnimationHolder(Animator animator) {
            this.animation = null;
            this.animator = animator;
            if (this.animator == null) {
                throw new IllegalStateException("Animator cannot be null");
            }
        }
    }

    /**
     * Returns null when the container has a LayoutTransition, when no source yields an animation,
     * or when an anim resource loads as null; a NotFoundException from loading an anim resource
     * reaches the caller.
     */
    static AnimationHolder loadAnimation(Context context, UiComponent component, boolean enter, boolean isPop) {
        int transition = component.getTransition();
        // isPop picks the pop pair, then enter picks within it; for example isPop false and enter
        // true reads getEnterAnim.
        int animResId = isPop ? enter ? component.getPopEnterAnim() : component.getPopExitAnim() : enter ? component.getEnterAnim() : component.getExitAnim();
        // Must run after animResId has captured its value, since every animation value is set to
        // zero here.
        component.setAnimations(0, 0, 0, 0);
        if (component.container != null && component.container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            component.container.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        // Once the tag is cleared, a container with a LayoutTransition gets no Animation or
        // Animator at all.
        if (component.container != null && component.container.getLayoutTransition() != null) {
            return null;
        }
        // The component's hooks win over any resource id, and an Animation is preferred over an
        // Animator.
        Animation animation = component.createAnimation(transition, enter, animResId);
        if (animation != null) {
            return new AnimationHolder(animation);
        }
        Animator animator = component.createAnimator(transition, enter, animResId);
        if (animator != null) {
            return new AnimationHolder(animator);
        }
        // Without an explicit resource, fall back to the default animation for the transition type
        if (animResId == 0 && transition != 0) {
            // 4097 gives the open animators, 8194 the close animators and 4099 the fade animators;
            // 8197 and 4100 read the platform activity close or open attributes; any other code
            // gives -1.
            if (transition != 4097) {
                if (transition != 8194) {
                    if (transition != 8197) {
                        if (transition != 4099) {
                            if (transition == 4100) {
                                if (enter) {
                                    TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityOpenEnterAnimation});
                                    // getResourceId falls back to -1 when the theme attribute
                                    // holds no resource.
                                    animResId = attributes.getResourceId(0, -1);
                                    attributes.recycle();
                                } else {
                                    TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityOpenExitAnimation});
                                    animResId = attributes.getResourceId(0, -1);
                                    attributes.recycle();
                                }
                            } else {
                                animResId = -1;
                            }
                        } else if (enter) {
                            animResId = R.animator.fragment_fade_enter;
                        } else {
                            animResId = R.animator.fragment_fade_exit;
                        }
                    } else if (enter) {
                        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityCloseEnterAnimation});
                        animResId = attributes.getResourceId(0, -1);
                        attributes.recycle();
                    } else {
                        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityCloseExitAnimation});
                        animResId = attributes.getResourceId(0, -1);
                        attributes.recycle();
                    }
                } else if (enter) {
                    animResId = R.animator.fragment_close_enter;
                } else {
                    animResId = R.animator.fragment_close_exit;
                }
            } else if (enter) {
                animResId = R.animator.fragment_open_enter;
            } else {
                animResId = R.animator.fragment_open_exit;
            }
        }
        if (animResId != 0) {
            // Resources of type anim are tried as a view Animation first; every other type goes
            // straight to AnimatorInflater.
            boolean equals = "anim".equals(context.getResources().getResourceTypeName(animResId));
            if (equals) {
                try {
                    Animation loadAnimation = AnimationUtils.loadAnimation(context, animResId);
                    if (loadAnimation != null) {
                        return new AnimationHolder(loadAnimation);
                    }
                    return null;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException ignored) {
                    // Try it as an animator below
                }
            }
            try {
                Animator loadAnimator = AnimatorInflater.loadAnimator(context, animResId);
                if (loadAnimator != null) {
                    return new AnimationHolder(loadAnimator);
                }
            } catch (RuntimeException e) {
                // For an anim resource both loaders have now failed, so the error is rethrown;
                // other types get one retry as a view Animation.
                if (equals) {
                    throw e;
                }
                Animation loadAnimation = AnimationUtils.loadAnimation(context, animResId);
                if (loadAnimation != null) {
                    return new AnimationHolder(loadAnimation);
                }
            }
        }
        return null;
    }

    static final class EndViewTransitionAnimation extends AnimationSet implements Runnable {
        private final View child;
        private boolean completed;
        private final ViewGroup parent;
        /**
         * Each drawn frame sets pending and run clears it, so two runs with no frame between them
         * show that drawing has stopped.
         */
        private boolean pending = true;
        private boolean animationEnded;

        EndViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
            // false keeps the wrapped animation's own interpolator rather than a shared one.
            super(false);
            this.parent = viewGroup;
            this.child = view;
            addAnimation(animation);
            viewGroup.post(this);
        }

        @Override
        public final boolean getTransformation(long j, Transformation transformation) {
            this.pending = true;
            if (this.animationEnded) {
                return !this.completed;
            }
            // When the wrapped animation reports its end, true is still returned so the parent
            // keeps drawing until run has ended the view transition.
            if (!super.getTransformation(j, transformation)) {
                this.animationEnded = true;
                PreDrawRunner.runOnce(this.parent, this);
            }
            return true;
        }

        @Override
        public final boolean getTransformation(long j, Transformation transformation, float f) {
            this.pending = true;
            if (this.animationEnded) {
                return !this.completed;
            }
            if (!super.getTransformation(j, transformation, f)) {
                this.animationEnded = true;
                PreDrawRunner.runOnce(this.parent, this);
            }
            return true;
        }

        @Override
        public final void run() {
            // A frame sets pending, and run clears it and reposts; if the next run finds it still
            // false, or the animation has ended, the transition ends, and completed makes
            // getTransformation return false from then on.
            if (this.animationEnded || !this.pending) {
                this.parent.endViewTransition(this.child);
                this.completed = true;
                return;
            }
            this.pending = false;
            this.parent.post(this);
        }
    }
}
