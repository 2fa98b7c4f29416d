package unnamed

import android.view.ViewGroup
import androidx.fragment.app.g

class FragmentTransitionAction(
    private val fragment: g,
    private val container: ViewGroup,
    private val payloadReference: Any
) : () -> Unit {
    /**
     * Each call repeats the same call with the captured container and payload.
     */
    override fun invoke() {
        fragment.f.c(container, payloadReference)
    }
}
