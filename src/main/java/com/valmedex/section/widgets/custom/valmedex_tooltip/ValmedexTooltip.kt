/*
 * A FrameLayout that inflates a tooltip layout into itself and shows an icon, a title and a text
 * in either a horizontal or a vertical container. Every constructor goes through initLayout, which
 * inflates the binding, reads XML attributes into the private content fields, then assigns
 * metadata so that the icon, title and content setters run. All setters write into the binding, so
 * none may run before inflation.
 */
package com.valmedex.section.widgets.custom.valmedex_tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import unnamed.DrawableResourceIds
import unnamed.ValmedexTooltipBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

internal class ValmedexTooltip : FrameLayout
{
    enum class TooltipOrientation
    {
        VERTICAL,
        HORIZONTAL
    }

    private lateinit var dataBinding: ValmedexTooltipBinding

    // The initializer stores the backing field without running the setter, so the lateinit binding
    // is not touched during construction.
    internal var icon : Int? = DrawableResourceIds.ic_exclamation
        set(value){
            field = value
            dataBinding.ivValmedexTooltipIcon.loadImage(value, contentIcon)
        }

    // The default is stored without running the setter, so a view built without attributes keeps
    // the container visibility of the inflated layout; setUp always assigns it explicitly.
    internal var orientation : TooltipOrientation = TooltipOrientation.HORIZONTAL
        set(value) {
            field = value
            dataBinding.llValmedexTooltipHorizontalContainer.showCondition(value == TooltipOrientation.HORIZONTAL)
            dataBinding.llValmedexTooltipVerticalContainer.showCondition(value == TooltipOrientation.VERTICAL)
        }

    // A null assignment leaves both title views unchanged; otherwise both copies get the same
    // text, so switching orientation shows identical content.
    internal var title : String? = null
        set(value) {
            field = value
            value?.let {
                dataBinding.horizontalTitle.text = it
                dataBinding.verticalTitle.text = it
            }
        }

    internal var content : String? = null
        set(value) {
            field = value
            value?.let {
                dataBinding.horizontalContent.text = it
                dataBinding.verticalContent.text = it
            }
        }

    // Runs the icon, title and content setters in that order; null changes nothing.
    internal var metadata : Triple<Int, String, String>? = null
        set(value) {
            field = value
            value?.let {
                icon = it.first
                title = it.second
                content = it.third
            }
        }

    private var contentTitle : String = ""
    private var contentValue : String = ""
    private var contentIcon : Int = DrawableResourceIds.ic_exclamation

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?)
    {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate<ValmedexTooltipBinding>(
            inflater,
            ResourceIds.view_tooltip,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        // Must follow inflation because setUp writes orientation and background into the binding.
        attrs?.let { setUp(it) }

        // Runs last so values parsed by setUp are shown; without attributes it pushes
        // ic_exclamation and two empty strings.
        metadata = Triple(contentIcon, contentTitle, contentValue)
    }

    private fun setUp(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexTooltip, 0, 0)
        // 1 selects the vertical layout, anything else the horizontal one
        val orientationType = array.getInt(StyleableIds.ValmedexTooltip_tooltip_orientation, 0)
        orientation = if (orientationType == 1) {
            TooltipOrientation.VERTICAL
        } else {
            TooltipOrientation.HORIZONTAL
        }

        contentTitle = array.getString(StyleableIds.ValmedexTooltip_tooltip_title).orEmpty()
        contentValue = array.getString(StyleableIds.ValmedexTooltip_tooltip_description).orEmpty()
        contentIcon = array.getResourceId(StyleableIds.ValmedexTooltip_tooltip_icon, DrawableResourceIds.ic_exclamation)

        // getDrawable yields null when the attribute is absent, which clears any background from
        // the layout.
        dataBinding.tooltipBackground.background = array.getDrawable(StyleableIds.ValmedexTooltip_tooltip_background)

        // Must follow the last read, because the TypedArray cannot be used after recycling.
        array.recycle()
    }

}
