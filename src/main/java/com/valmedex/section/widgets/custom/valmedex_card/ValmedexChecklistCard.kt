/*
 * Shows a non-clickable checklist row with a title and an icon drawable. Each constructor inflates
 * the layout first, then applies the XML title and icon through property setters that write into
 * the bound views. The host can reassign either property afterwards.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewChecklistCardBinding

class ValmedexChecklistCard : FrameLayout {

    private lateinit var dataBinding: ViewChecklistCardBinding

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
            ResourceIds.view_checklist_card,
            this,
            true
        )

        if (attrs != null) {

            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableIds.ValmedexChecklistCard, 0, 0)

            cardTitle = typedArray.getString(
                StyleableIds.ValmedexChecklistCard_checklistCard_title
            ) ?: "-"

            // With no icon attribute, getResourceId returns the ic_done drawable id, which is also
            // the fallback the setter passes to loadImage.
            cardIcon = typedArray.getResourceId(
                StyleableIds.ValmedexChecklistCard_checklistCard_icon, DrawableResourceIds.ic_done
            )

            typedArray.recycle()
        }

    }

    /**
     * Unlike the badge card's title setter, this one writes null through as it is; the "-" default
     * applies only when the title is read from XML.
     */
    internal var cardTitle: String? = null
        set(value) {
            field = value
            dataBinding.tvChecklistTitle.text = value
        }

    internal var cardIcon: Int = DrawableResourceIds.ic_done
        set(value) {
            field = value
            dataBinding.ivChecklisCardIcon.loadImage(value, DrawableResourceIds.ic_done)
        }

}
