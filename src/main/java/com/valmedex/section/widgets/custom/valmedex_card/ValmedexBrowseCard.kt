/*
 * Shows a clickable background image with a title, and reports clicks to the host through a
 * callback that receives this card's view id. Construction inflates the layout, reads the title
 * and a drawable resource id from XML, wires the click, and sets a fresh identity matrix on the
 * background image view. Later assignments to title or bgImage go straight into the bound views.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewBrowseCardBinding

class ValmedexBrowseCard : FrameLayout {

    private lateinit var dataBinding: ViewBrowseCardBinding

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

        dataBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.view_browse_card,
            this,
            true
        )

        if (attrs != null) {

            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableIds.ValmedexBrowseCard, 0, 0)

            title = typedArray.getString(
                StyleableIds.ValmedexBrowseCard_browseCard_title
            ) ?: "-"

            // If the attribute is absent, getResourceId returns the placeholder drawable, and the
            // bgImage setter then loads it with that same placeholder as the fallback.
            bgImage = typedArray.getResourceId(
                StyleableIds.ValmedexBrowseCard_browseCard_bgImage, DrawableResourceIds.ic_placeholder
            )

            typedArray.recycle()
        }

        dataBinding.sivCardBg.debounceOrClick("Explore", "Explore Card") {
            // The id is this view's own id, so several cards can share one callback and still be
            // told apart; a card with no assigned id reports View.NO_ID (-1).
            callback.invoke(id)
        }

        val imageMatrix = Matrix()
        dataBinding.sivCardBg.setImageMatrix(imageMatrix)

    }

    internal var callback: (Int) -> Unit = {}

    internal var title: String? = null
        set(value) {
            field = value
            dataBinding.tvCardTitle.text = value
        }

    internal var bgImage: Int = DrawableResourceIds.ic_placeholder
        set(value) {
            field = value
            dataBinding.sivCardBg.loadImage(value, DrawableResourceIds.ic_placeholder)
        }


    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun emptyCallback(position: Int?) {
        }
    }
}
