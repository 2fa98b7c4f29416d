package unnamed

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.valmedex.experiments.StatefulView

/**
 * Loads the fade-in or fade-out animation for [view].
 */
class FadeAnimationFactory(private val view: StatefulView<*>,
                           private val kind: Int) : (() -> Animation) {
    /**
     * Loads the fade-in animation when [kind] is 0, else the fade-out one.
     */
    override fun invoke(): Animation = when (kind) {
        // Each call loads a new Animation instance, so no state is shared with earlier calls.
        0 -> AnimationUtils.loadAnimation(view.context, R.anim.fade_in)
        else -> AnimationUtils.loadAnimation(view.context, R.anim.fade_out)
    }
}
