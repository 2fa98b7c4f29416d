/*
 * Fills a profile row from a ProfessionalProfileModel on each bind and drops its click listener
 * when recycled. Each view is looked up by id and skipped when the layout lacks it, which lets one
 * holder serve the top, photo and main layouts.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition

/**
 * One row of [CommunityTopAdapter]: name, about text (and the cost when the adapter shows bids)
 * and, in the photo layout, the profile picture. A tap reports the profile with ClickType.CARD.
 */
class CommunityTopViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        val model = item as ProfessionalProfileModel
        itemView.findViewById<TextView>(R.id.name)?.text = model.name.orEmpty()
        itemView.findViewById<TextView>(R.id.about)?.apply {
            // bids is read from the adapter at bind time, and any other adapter type counts as
            // showing no bids.
            val bids = (adapter as? CommunityTopAdapter)?.bids == true
            // With bids, the about text and cost are joined by a space and trimmed, so an empty
            // about leaves only the cost. The about view is hidden when the final text is empty.
            text = if (bids) "${model.about.orEmpty()} ${model.cost}".trim() else model.about.orEmpty()
            showCondition(text.isNotEmpty())
        }
        itemView.findViewById<ImageView>(R.id.avatar)?.let { avatar ->
            val url = model.image?.fetchPicture(itemView.context)
            // A missing image or an empty URL clears the view, so a recycled row does not keep the
            // previous picture.
            if (url.isNullOrEmpty()) avatar.clearImage() else avatar.loadImage(url)
        }
        // The listener captures the position and model from this bind, and recycle removes it.
        itemView.setOnClickListener { clickListener(position, model, ClickType.CARD) }
    }

    override fun recycle() {
        // Removing the listener stops a recycled view from reporting the old model.
        itemView.setOnClickListener(null)
    }
}
