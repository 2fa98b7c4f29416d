/*
 * Animator listener that advances a spinner ring at each repeat. It saves the ring's end state as
 * the next starting state, moves to the next color and counts rotations. When the drawable is
 * finishing, it restarts the animator instead of counting.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerDrawable drawable;
    public final SpinnerRing ring;

    public SpinnerAnimatorListener(SpinnerDrawable drawable, SpinnerRing ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        SpinnerRing ring = this.ring;
        // The ring is first put into its end-of-cycle state, so the values saved next are the
        // finished trims and rotation.
        this.drawable.applyTransformation(1.0f, ring, true);
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        // Wraps to the first color after the last; with three colors, index 2 becomes 0. colors
        // must be non-empty or the modulo throws ArithmeticException.
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        SpinnerDrawable drawable = this.drawable;
        if (drawable.finishing) {
            // The finishing pass is done: restart the animation from the beginning.
            drawable.finishing = false;
            animator.cancel();
            // The restart uses a duration of 1332 ms and returns before rotationCount is
            // incremented.
            animator.setDuration(1332);
            animator.start();
            ring.showArrow = false;
            return;
        }
        drawable.rotationCount += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Each start resets the rotation count that onAnimationRepeat increases.
        this.drawable.rotationCount = 0.0f;
    }
}
