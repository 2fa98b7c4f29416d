/*
 * Fills a professional card from a ProfessionalProfileModel. It sets the rating block, cost, name
 * and cover image, shows up to two language icons with a count of the remaining languages, and
 * attaches click handlers for the card and its see-more link. Icons are chosen by matching each
 * language name against Portuguese spellings; any other language gets the other icon. recycle
 * calls clearImage on the card's two image views.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.orContains
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.DrawableResourceIds
import unnamed.ProfessionalCardBinding
import unnamed.ViewTypePools

class AvailableProfessionalsViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewPool: ViewTypePools?
    ) {
        // The cast throws ClassCastException for anything other than ProfessionalProfileModel,
        // which is the only item class the adapter settings register.
        item as ProfessionalProfileModel
        val itemView = dataBinding as ProfessionalCardBinding? ?: return

        itemView.apply {
            // All four rating views share one condition. A missing reviews object or a rating of
            // 0.0 hides them together, so a professional without a rating shows no rating block.
            ratingValue.showCondition((item.reviews?.rating ?: 0.0) > 0)
            ratingAmount.showCondition((item.reviews?.rating ?: 0.0) > 0)
            iconRating.showCondition((item.reviews?.rating ?: 0.0) > 0)
            separator.showCondition((item.reviews?.rating ?: 0.0) > 0)

            // The texts are set even while hidden. For example, a rating of 4.5 shows "4.5", and a
            // missing totalLabel shows "()".
            ratingValue.text = item.reviews?.rating?.toString() ?: "0"
            ratingAmount.text = "(${item.reviews?.totalLabel ?: ""})"
            cost.text = item.cost.toString()
            name.text = item.name

            // A null image skips the load call entirely.
            item.image?.let { image ->
                ivProfessionalCardCover.loadImage(
                    resource = image.fetchPicture(ivProfessionalCardCover.context),
                    placeholder = DrawableResourceIds.img_card_empty_state
                )
            }

            // Worked case: languages [Portuguese, English, French, German] shows both icons and
            // "+2". With one language only firstLanguage shows, and with none all three views are
            // hidden.
            firstLanguage.showCondition(item.languages.isNotEmpty())
            secondLanguage.showCondition(item.languages.size >= 2)
            remaining.showCondition(item.languages.size > 2)
            if (item.languages.isNotEmpty()) firstLanguage.setImageResource(
                getLanguage(
                    item.languages,
                    0
                )
            )
            if (item.languages.size >= 2) secondLanguage.setImageResource(
                getLanguage(
                    item.languages,
                    1
                )
            )
            if (item.languages.size > 2) remaining.text = "+${item.languages.size - 2}"

            // Each bind replaces both listeners, so a reused card reports its current index and
            // item rather than those of an earlier bind.
            card.setOnClickListener { clickListener(index, item, ClickType.CARD) }
            seeMore.setOnClickListener { clickListener(index, item, ClickType.SEE_MORE) }
        }

    }

    /**
     * Passes the entry at order and the Portuguese spellings to orContains, ignoring case. A true
     * result gives ic_pt, and any other language gives ic_gb. order must stay below
     * languages.size, which the size checks in bind ensure before calling.
     */
    private fun getLanguage(languages: List<String>, order: Int) =
        if (languages[order].orContains(
                arrayOf("portuguese",
                "português",
                "portugués",
                "portugais"),
                ignoreCase = true
            )
        ) DrawableResourceIds.ic_pt
        else
            DrawableResourceIds.ic_gb

    /**
     * Clears both the cover and the arrow image views of the bound card; a null binding returns
     * early.
     */
    override fun recycle() {
        val itemView = dataBinding as ProfessionalCardBinding? ?: return

        itemView.apply {
            ivProfessionalCardCover.clearImage()
            ivProfessionalCardArrow.clearImage()
        }
    }

    /**
     * Static entry points, callable from Java, that report the same click types bind uses. The
     * view argument is not read.
     */
    companion object {
        /** The card click of a professional, reported as ClickType.CARD. */
        @JvmStatic
        fun dispatchCardClick(clickListener: Function3<Any?, Any?, Any?, Unit>, position: Int, item: ProfessionalProfileModel, view: View) =
            clickListener(position, item, ClickType.CARD)

        /** The see-more click of a professional, reported as ClickType.SEE_MORE. */
        @JvmStatic
        fun dispatchSeeMoreClick(clickListener: Function3<Any?, Any?, Any?, Unit>, position: Int, item: ProfessionalProfileModel, view: View) =
            clickListener(position, item, ClickType.SEE_MORE)
    }
}
