package unnamed

import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity

/**
 * Switches the recipe video between the portrait layout and fullscreen landscape.
 */
class RecipeMediaController(val activity: RecipeMediaActivity) {

    private val layout = RecipeMediaLayoutHelper(activity)

    /**
     * reverse locks reverse landscape, otherwise normal landscape.
     */
    fun enterFullscreen(reverse: Boolean) {
        layout.setFullscreen(reverse)
    }

    fun exitFullscreen() {
        layout.setPortrait()
    }

    fun onCollapseClick() {
        exitFullscreen()
    }
}
