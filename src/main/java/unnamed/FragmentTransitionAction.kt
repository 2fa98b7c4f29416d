/*
 * Wraps a delayed-transition start as a no-argument function: invoking it calls
 * beginDelayedTransition on the stored transition implementation for the container, passing the
 * stored payload.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentTransitionImpl

class FragmentTransitionAction(
    // the transition effect's FragmentTransitionImpl (fragment 1.7's internal TransitionEffect.transitionImpl)
    private val transitionImpl: FragmentTransitionImpl,
    private val container: ViewGroup,
    private val payloadReference: Any
) : () -> Unit {
    override fun invoke() {
        transitionImpl.beginDelayedTransition(container, payloadReference)
    }
}
