/*
 * Forwards the end of an animation to the controllers' onDisplay callback, passing the expanded
 * flag fixed at construction, once the animation finishes.
 */
package unnamed

import android.animation.Animator
import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers
import com.valmedex.support.helper.interfaces.OpenAnimatorListener

class RecipesMediaAnimatorListener(
        @JvmField val controllers: RecipesMediaControllers,
        @JvmField val expanded: Boolean
) : OpenAnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        controllers.onDisplay.invoke(expanded)
    }
}
