/*
 * Routes one animator's start, cancel and end callbacks to behaviour chosen by the integer type
 * fixed at construction, casting target and argument to the classes that type expects. Type 0
 * calls b on a DrawerLayout with its NavigationView when the animation ends and resets the scrim
 * colour. Type 1 sets an overlay drawable on start and clears it on end. Type 2 tracks the
 * animator in a transition's h0 collection. Type 3 forwards to a ViewAnimatorListener. Any other
 * type completes an ExpandableHolder's animation on end. A type paired with objects of the wrong
 * class throws ClassCastException inside the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.google.android.material.navigation.NavigationView;

/**
 * Animator listener whose behaviour is chosen by its type, acting on a target and an argument.
 */
public final class AnimatorDispatchListener extends AnimatorListenerAdapter {

    public final Object target;
    public final Object argument;
    public final int type;

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (type) {
            case 3:
                ((ViewAnimatorListener) target).onAnimationCancel((View) argument);
                break;
            default:
                // Only type 3 reacts to cancel; every other type falls through to the adapter's
                // empty default.
                super.onAnimationCancel(animation);
                break;
        }

    }

    /**
     * Builds a type 2 listener with the transition as argument and the list as target, so
     * onAnimationEnd removes the animator from both.
     */
    public AnimatorDispatchListener(Transition transition, CallbackList runningAnimators) {
        this.type = 2;
        this.argument = transition;
        this.target = runningAnimators;
    }

    /**
     * General form; the caller must pair the type with target and argument objects of the classes
     * the switch statements cast to.
     */
    public AnimatorDispatchListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 1:
                ((CircularRevealDelegate) target).setCircularRevealOverlayDrawable((Drawable) argument);
                break;
            case 2:
                Transition transition = (Transition) argument;
                // Start only adds to h0, and removal happens in onAnimationEnd. Android also
                // delivers end after a cancel, so a cancelled animator still leaves h0.
                transition.h0.add(animator);
                break;
            case 3:
                ((ViewAnimatorListener) target).onAnimationStart((View) argument);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                NavigationView navigationView = (NavigationView) argument;
                drawerLayout.b(navigationView, false);

                // Reset the scrim to a translucent black.
                drawerLayout.setScrimColor(0x99000000);
                break;
            case 1:
                ((CircularRevealDelegate) target).setCircularRevealOverlayDrawable(null);
                break;
            case 2:
                Transition transition = (Transition) argument;
                ((CallbackList) target).remove(animator);
                transition.h0.remove(animator);
                break;
            case 3:
                ((ViewAnimatorListener) target).onAnimationEnd((View) argument);
                break;
            default:
                // Covers every type other than 0 to 3: progress is set to 1.0 on the holder's
                // animation before the end is dispatched for the view.
                ExpandableHolder holder = (ExpandableHolder) target;
                holder.animation.setProgress(1.0F);
                View view = (View) argument;
                ViewVisibilityHelper.dispatchEnd(view);
                break;
        }
    }

}
