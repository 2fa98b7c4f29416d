/*
 * Switches the recipe media screen between a full-screen layout and a portrait layout. It does
 * this by changing the activity's requested orientation, the size and scaling of the video view,
 * the cover layout and the overlay root, and the container background. The three getters read
 * those views from the activity's data binding on each call, and both layout methods resize every
 * view through them.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.valmedex.support.helper.extensions.dpInPx

class RecipeMediaLayoutHelper (val activity: RecipeMediaActivity) {

    fun getCoverLayout(): ConstraintLayout {
        val i = RecipeMediaActivity.DEFAULT_INDEX
        return (activity.dataBinding as ActivityRecipeMediaBinding).clMediaCover
    }

    fun getOverlayRoot(): View {
        val i = RecipeMediaActivity.DEFAULT_INDEX
        return (activity.dataBinding as ActivityRecipeMediaBinding).overlay.root
    }
    fun getVideoView(): VideoView {
        val i = RecipeMediaActivity.DEFAULT_INDEX
        return (activity.dataBinding as ActivityRecipeMediaBinding).pvMediaVideo
    }

    /**
     * true requests reverse landscape and false requests plain landscape. Either way every view
     * fills its parent, the video and cover image are fitted whole inside with FIT_CENTER, and the
     * container turns black.
     */
    fun setFullscreen(fullscreen: Boolean) {
        val activity = this.activity
        activity.requestedOrientation = if (fullscreen) {
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        val binding = (activity.dataBinding as ActivityRecipeMediaBinding)

        run {
            val layoutParams = getVideoView().layoutParams
            layoutParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The changed params are assigned back because setLayoutParams requests a new layout,
            // which editing the params object alone does not do.
            getVideoView().layoutParams = layoutParams
            getVideoView().setScaleType(ScaleType.FIT_CENTER)

            val coverParams = getCoverLayout().layoutParams
            coverParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
            coverParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            getCoverLayout().layoutParams = coverParams
            binding.ivMediaCover.scaleType = ImageView.ScaleType.FIT_CENTER

            val overlayParams = getOverlayRoot().layoutParams
            overlayParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
            overlayParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            getOverlayRoot().layoutParams = overlayParams

            binding.container.setBackgroundResource(android.R.color.black)
        }
    }

    /**
     * The video keeps filling its parent, while the cover and overlay get the same fixed height:
     * 250 from dpInPx, truncated by toInt. The cover image crops to fill that box, and the
     * container takes the black_alpha80 color.
     */
    fun setPortrait() {
        val activity = this.activity
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val binding = (activity.dataBinding as ActivityRecipeMediaBinding)

        run {
            val layoutParams = getVideoView().layoutParams
            layoutParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            getVideoView().layoutParams = layoutParams
            getVideoView().setScaleType(ScaleType.FIT_CENTER)

            val coverParams = getCoverLayout().layoutParams
            coverParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
            val i = RecipeMediaActivity.DEFAULT_INDEX
            coverParams.height = 250.dpInPx(activity.activity).toInt()
            getCoverLayout().layoutParams = coverParams
            // CENTER_CROP fills the short cover box without empty bands and cuts off the edges
            // instead.
            binding.ivMediaCover.scaleType = ImageView.ScaleType.CENTER_CROP

            val overlayParams = getOverlayRoot().layoutParams
            overlayParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
            overlayParams.height = 250.dpInPx(activity.activity).toInt()
            getOverlayRoot().layoutParams = overlayParams

            binding.container.setBackgroundResource(ColorResources.black_alpha80)
        }
    }
}
