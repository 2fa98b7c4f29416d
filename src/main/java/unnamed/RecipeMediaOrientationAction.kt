/*
 * Reacts to orientation input for the recipe media screen in one of two modes chosen by kind. Kind
 * 0 takes a ScreenOrientation, toggles fullscreen by whether it is landscape, then acts on its
 * ordinal. Any other kind takes a Boolean landscape flag and switches the media controller in or
 * out of fullscreen.
 */
package unnamed

import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity

class RecipeMediaOrientationAction(
    val activity: RecipeMediaActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A p1 of the wrong type throws ClassCastException in either mode.
                val orientation = p1 as ScreenOrientation

                val isLandscape = orientation == ScreenOrientation.LANDSCAPE ||
                        orientation == ScreenOrientation.LANDSCAPE_REVERSE
                // This first call can be overridden below: ordinals 0, 2 and 3 call setFullscreen
                // again with their own value.
                activity.setFullscreen(isLandscape)

                // Ordinals 1 and 4 need no further change
                when (orientation.ordinal) {
                    // Ordinal 0 forces windowed mode on the activity, the player view and the
                    // controller, whatever the earlier landscape check gave.
                    0 -> {
                        activity.setFullscreen(false)
                        activity.mediaViewModel.playerView.setFullscreenState(false)
                        activity.mediaController.exitFullscreen()
                    }

                    1, 4 -> {
                    }

                    // Ordinals 2 and 3 both go fullscreen and differ only in the flag passed to
                    // enterFullscreen: false for 2, true for 3.
                    2 -> {
                        activity.setFullscreen(true)
                        activity.mediaViewModel.playerView.setFullscreenState(true)
                        activity.mediaController.enterFullscreen(false)
                    }

                    3 -> {
                        activity.setFullscreen(true)
                        activity.mediaViewModel.playerView.setFullscreenState(true)
                        activity.mediaController.enterFullscreen(true)
                    }

                    // Ordinal 5 only shows the auto-rotate permission message and leaves
                    // fullscreen as set above.
                    5 -> {
                        activity.showSnackBar(
                            activity.getString(R.string.permission_auto_rotate)
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val isLandscape = p1 as Boolean
                if (isLandscape) {
                    activity.mediaController.enterFullscreen(false)
                } else {
                    activity.mediaController.exitFullscreen()
                }
                // This runs after the controller switch, so the activity state is set last.
                activity.setFullscreen(isLandscape)
            }
        }
    }
}
