/*
 * Fills a review row from an AppointmentReviewModel: the author's picture or initials, the name,
 * the star rating, the text and a relative creation time. recycle does nothing, so bind must set
 * each view on every call.
 */
package com.valmedex.section.screens.community.adapter.reviews

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.AppointmentReviewModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.support.helper.extensions.time.getTimeAgo
import unnamed.BindableRecyclerViewHolder
import unnamed.ReviewItemBinding
import unnamed.ViewTypePools

class ReviewsViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        val review = item as AppointmentReviewModel
        val binding = dataBinding as ReviewItemBinding? ?: return
        with(binding) {

            val imageUrl =
                review.author.image?.fetchPicture(root.context)

            // The picture and the initials placeholder are exclusive, and a null or empty URL
            // shows the placeholder.
            avatar.showCondition(
                if (imageUrl.isNullOrEmpty()) false else true
            )

            avatarPlaceholder.showCondition(
                if (imageUrl.isNullOrEmpty()) true else false
            )

            if (!imageUrl.isNullOrEmpty()) {
                avatar.loadImage(imageUrl)
            } else {
                val title = review.author.name
                // The old image is cleared because a reused row would otherwise keep the previous
                // author's picture.
                avatar.clearImage()
                avatarPlaceholder.text = title.getNameInitials()
            }

            authorName.text = review.author.name

            // RatingBar takes a Float, so the rating is converted.
            ratingBar.rating = review.rating.toFloat()

            reviewText.text = review.text

            // A missing creation time sets the text to null, which leaves the field empty.
            createdAtText.text = review.createdAt?.getTimeAgo()
        }
    }

    override fun recycle() {
        // No-op.
    }
}
