/*
 * Fills one appointment card from an AppointmentModel: the professional's category, name and
 * picture, a date line built from the start and end times, and a status label. The label's text,
 * color, icon and background depend on the status. A tap on the card reports the index, the model
 * and ClickType.CARD to the listener. recycle clears the cover image so a reused card does not
 * keep the previous picture.
 */
package com.valmedex.section.screens.more.appointments.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.getDrawable
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.onClick
import unnamed.AppointmentCardModel
import unnamed.AppointmentStatus
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.ColorResources
import org.threeten.bp.format.DateTimeFormatter as DateTimeFormatter
import unnamed.DrawableResourceIds
import unnamed.StringResources
import unnamed.ViewTypePools

@Keep
class AppointmentViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewPool: ViewTypePools?
    ) {
        // Throws ClassCastException for any item that is not an AppointmentModel.
        item as AppointmentModel
        (dataBinding as AppointmentCardModel?)?.apply {
            tvAppointmentCardCategory.setText(item.professional.category.titleRes)
            tvAppointmentCardName.text = item.professional.name
            // When the professional has no image, fetchPicture is skipped and null is passed along
            // with img_card_empty_state.
            ivAppointmentCardCover.loadImage(
                item.professional.image?.let {
                    it.fetchPicture(ivAppointmentCardCover.context)
                },
                DrawableResourceIds.img_card_empty_state
            )
            // Produces the abbreviated month, day and year, a bullet, then the start and end as
            // 24-hour times, ending for example in "14:05 - 14:45". The month name follows the
            // default locale, because ofPattern is given none.
            tvAppointmentCardDate.text = buildString {
                append(item.startTime.format(DateTimeFormatter.ofPattern("MMM d, yyyy")))
                append(" \u2022 ")
                append(item.startTime.format(DateTimeFormatter.ofPattern("HH:mm")))
                append(" - ")
                append(item.endTime.format(DateTimeFormatter.ofPattern("HH:mm")))
            }
            tvAppointmentCardStatus.apply {
                // Resets the icon and background first. A recycled view may still carry the camera
                // icon and colored background from an OnGoing binding, and only that branch sets
                // them again.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                setBackgroundResource(DrawableResourceIds.status_round_corner_transparent)

                // Only the OnGoing branch adds an icon and swaps the background. The other five
                // branches keep the reset values and set only text and color. Both absent statuses
                // share one warning color.
                when (item.status) {
                    AppointmentStatus.Upcoming -> {
                        setText(StringResources.upcoming)
                        setTextColor(ColorResources.feedback_info.getColor(root.context))
                    }

                    AppointmentStatus.OnGoing -> {
                        setText(StringResources.on_going)
                        setTextColor(ColorResources.background02.getColor(root.context))

                        DrawableResourceIds.ic_camera_call.getDrawable(root.context)?.let { drawable ->
                            drawable.setTint(ColorResources.background02.getColor(root.context))
                            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        }
                        // The padding value is in pixels, not dp.
                        setCompoundDrawablePadding(2)
                        setBackgroundResource(DrawableResourceIds.status_round_corner_color)
                    }

                    AppointmentStatus.Attended -> {
                        setText(StringResources.attended)
                        setTextColor(ColorResources.colorPrimary.getColor(root.context))
                    }

                    AppointmentStatus.Cancelled -> {
                        setText(StringResources.canceled)
                        setTextColor(ColorResources.feedback_error.getColor(root.context))
                    }

                    AppointmentStatus.HostWasAbsent -> {
                        setText(StringResources.absent_professional)
                        setTextColor(ColorResources.feedback_warning_2.getColor(root.context))
                    }

                    AppointmentStatus.CustomerWasAbsent -> {
                        setText(StringResources.absent_you)
                        setTextColor(ColorResources.feedback_warning_2.getColor(root.context))
                    }

                }
            }
            // The lambda captures index at bind time, so the reported position is the one the row
            // had when it was last bound.
            clAppointmentCard.onClick { clickListener.invoke(index, item, ClickType.CARD) }
        }
    }

    /**
     * Only the image needs clearing here; the texts, colors and click handler are all set again by
     * the next bind.
     */
    override fun recycle() {
        (dataBinding as AppointmentCardModel?)?.ivAppointmentCardCover?.clearImage()
    }
}
