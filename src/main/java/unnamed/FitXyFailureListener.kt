package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target as LoadTarget
import unnamed.ShapeableBindingBase as ValmedexViewHolderValmedexExerciseVideoItemBinding
import com.valmedex.support.helper.interfaces.OpenGlideRequestListener

class FitXyFailureListener(val holder: ValmedexViewHolderValmedexExerciseVideoItemBinding): OpenGlideRequestListener<Drawable> {
    /**
     * Implementation of the OpenGlideRequestListener, which responds to a failure.
     * When the Glide view fails to load it sets a fit_xy
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: LoadTarget<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The scale type is switched before Glide handles the failure; returning false leaves that
        // handling, such as any error drawable, to Glide.
        holder.ivResultsGraph.scaleType = ImageView.ScaleType.FIT_XY
        return false
    }
}
