/*
 * Shows a badge tile with a title, an icon loaded from a string source and a star rating, and
 * forwards clicks on its root container to a host-supplied callback. Each constructor inflates the
 * layout before any property is set, because every property setter writes straight into the bound
 * views. XML attributes seed the properties once, the host can assign them directly afterwards,
 * and cleanup blanks the views for reuse.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewBadgeCardBinding

class ValmedexBadgeCard : FrameLayout {

    private lateinit var dataBinding: ViewBadgeCardBinding

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {

        // Passing attachToRoot as true adds the layout as this view's child; the setters below
        // read dataBinding, so it has to be inflated first.
        dataBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.view_badge_card,
            this,
            true
        )

        if (attrs != null) {

            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableIds.ValmedexBadgeCard, 0, 0)

            // A missing attribute falls back to "-" (the rating falls back to 0f); assigning the
            // property runs its setter, which pushes the value into the view at once.
            title = typedArray.getString(
                StyleableIds.ValmedexBadgeCard_badgeCard_title
            ) ?: "-"

            icon = typedArray.getString(
                StyleableIds.ValmedexBadgeCard_badgeCard_icon
            ) ?: "-"

            starRating = typedArray.getFloat(
                StyleableIds.ValmedexBadgeCard_badgeCard_starRating, 0f
            )

            typedArray.recycle()
        }

        dataBinding.clBadgeCard.debounceOrClick("Badge Card") {
            callback.invoke()
        }
    }

    internal var debouncer: DebounceTimer? = null
    internal var callback: () -> Unit = {}

    /**
     * This initializer runs before initLayout and sets the field without calling the setter, so it
     * neither touches the uninflated binding nor overwrites values read from XML.
     */
    internal var title: String? = null
        set(value) {
            field = value
            dataBinding.tvBadgeTitle.text = value ?: "-"
        }

    internal var icon: String? = null
        set(value) {
            field = value
            // A null icon leaves the previous image in place, and a null starRating likewise keeps
            // the current rating.
            value?.also {
                dataBinding.sivBadgeIcon.loadImage(
                    it, DrawableResourceIds.ic_placeholder
                )
            }
        }

    internal var starRating: Float? = null
        set(value) {
            field = value
            value?.also {
                dataBinding.rbBadgeStars.rating = it
            }
        }

    /**
     * Only the views are cleared: the title, icon and starRating backing fields keep their last
     * values, and the title shows empty text rather than "-".
     */
    fun cleanup(){
        dataBinding.sivBadgeIcon.clearImage()
        dataBinding.tvBadgeTitle.text = null
        dataBinding.rbBadgeStars.rating = 0f
    }

}
