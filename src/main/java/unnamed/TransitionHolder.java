/*
 * A mutable holder for a transition, its animator, its start values, a view and a transition name.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

public final class TransitionHolder {
    public Transition transition;
    public android.animation.Animator animator;
    public androidx.transition.TransitionValues startValues;
    public View view;
    public String transitionName;
}
