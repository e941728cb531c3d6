/*
 * A coordinator layout behavior that slides a footer view below its resting place while content
 * scrolls forward and brings it back when content scrolls backward. Only vertical nested scrolls
 * are accepted. Each pre-scroll step adds dy to a running total, which restarts whenever the
 * direction flips: a total above the footer's height hides the footer, and a negative total shows
 * it. The hiding and showing flags are shared with the animator listeners, so one direction never
 * starts twice, and a cancelled animation hands control to the opposite one.
 */
package com.brabenex.roadoonetwork.util;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class QuickReturnFooterBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * One interpolator instance serves both directions, so hide and show ease the same way.
     */
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    public boolean hiding;
    public boolean showing;
    /**
     * Sum of dy since the last direction change; positive while scrolling toward later content,
     * negative while scrolling back.
     */
    public int accumulatedDy;

    public QuickReturnFooterBehavior(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild, View target, int nestedScrollAxes,
                                       int type) {

        // Returning true only for the vertical axis is what makes the pre-scroll callbacks arrive
        // for this footer.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  View child, View target, int dx, int dy, int[] consumed, int type) {
        // On a sign flip the running animation is cancelled, which fires its cancel listener, and
        // the count restarts. For example, a total of 40 followed by dy -5 resets to 0 and then
        // becomes -5.
        if ((dy > 0 && accumulatedDy < 0) || (dy < 0 && accumulatedDy > 0)) {
            child.animate().cancel();
            accumulatedDy = 0;
        }
        // Nothing is written to consumed, so the scrolling view still receives the whole dy.
        accumulatedDy += dy;

        // Example: a 56 px footer with two forward steps of 30 reaches 60, which is above 56, so
        // the footer hides.
        if (accumulatedDy > child.getHeight()
                && child.getVisibility() == View.VISIBLE && !hiding) {
            hide(child);
        } else if (accumulatedDy < 0 && child.getVisibility() == View.INVISIBLE
                && !showing) {
            show(child);
        }
    }

    /**
     * Slides the view down by its own height over 200 ms; only a completed slide sets it
     * INVISIBLE.
     */
    public final void hide(final View view) {
        hiding = true;
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                hiding = false;
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hiding = false;
                // An interrupted hide turns into a show unless one is already running, so the
                // footer is not left partly off-screen.
                if (!showing) {
                    show(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    public final void show(final View footerView) {
        showing = true;
        ViewPropertyAnimator animator = footerView.animate()
                .translationY(0)
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible as the slide begins, so it is seen while moving into place.
                footerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showing = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                showing = false;
                // Mirrors hide: an interrupted show turns into a hide unless one is already
                // running.
                if (!hiding) {
                    hide(footerView);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
