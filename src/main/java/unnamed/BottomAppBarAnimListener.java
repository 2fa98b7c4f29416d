/*
 * Animator listener for a bottom app bar. When an animation finishes without being cancelled, it
 * inflates any menu resource id stored on the bar. It then hands the action menu view, the
 * alignment mode and two flags to the bar's l method. The cancel callback only records a flag,
 * because Android calls onAnimationEnd after a cancel as well, so all the work is done in the end
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimListener extends AnimatorListenerAdapter {
    public final ActionMenuView actionMenuView;
    public final int alignmentMode;
    public final BottomAppBar bottomAppBar;
    /**
     * Set only by onAnimationCancel and read in onAnimationEnd to skip the work once the animation
     * has been cancelled.
     */
    public boolean wasCancelled;
    public final boolean animate;

    public BottomAppBarAnimListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int alignmentMode, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.alignmentMode = alignmentMode;
        this.animate = animate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.wasCancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.wasCancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int pendingMenu = bottomAppBar.n0;
            // Captured before the field is cleared below, so l still learns whether a menu was
            // replaced; for example, a stored nonzero id makes this true even though the field
            // reads 0 afterwards.
            boolean menuChanged = pendingMenu != 0;
            // Inflate the pending menu, if any, before laying out the action menu
            if (pendingMenu != 0) {
                // Reset first so the stored id is inflated only once; a later end callback sees 0
                // and skips inflation.
                bottomAppBar.n0 = 0;
                // Cleared before inflating because inflateMenu adds items to the existing menu
                // instead of replacing them.
                bottomAppBar.getMenu().clear();
                bottomAppBar.inflateMenu(pendingMenu);
            }
            bottomAppBar.l(this.actionMenuView, this.alignmentMode, this.animate, menuChanged);
        }
    }
}
