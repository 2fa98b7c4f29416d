/*
 * Transition lifecycle callbacks: prepare, complete, cancel, resume, and one that receives the
 * Transition.
 */
package unnamed;

import androidx.transition.Transition;

public interface TransitionCallbacks {
    public void onPrepare();
    public void onComplete();

    void onCancel();

    void onResume();

    void onTransition(Transition transition);
}
