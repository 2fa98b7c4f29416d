/*
 * Shows one feature row whose check icon, icon tint and title color follow the checked flag.
 * initLayout inflates the binding, then assigns title and checked from XML through their setters;
 * checked forwards to toggleViewState, which restyles all three view properties together. Without
 * XML attributes neither setter runs, so the row shows the layout's own styling until checked is
 * assigned.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.getDrawable
import unnamed.ColorResources
import unnamed.DrawableResourceIds
import unnamed.ValmedexPropertyItemBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexPropertyItem : FrameLayout {

    private lateinit var dataBinding: ValmedexPropertyItemBinding

    internal var title: String? = null
        set(value) {
            field = value
            dataBinding.tvPropertyTitle.text = value
        }

    internal var checked: Boolean = false
        set(value) {
            field = value
            // The setter runs on every assignment, even of an unchanged value, so assigning false
            // applies the unchecked style.
            toggleViewState(value)
        }

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val layInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate<ValmedexPropertyItemBinding>(
            layInflater,
            ResourceIds.view_property,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            val array = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexPropertyItem,
                0, 0
            )
            // A missing title attribute shows -.
            title = (array.getString(StyleableIds.ValmedexPropertyItem_property_title) ?: "-")
            checked =
                array.getBoolean(StyleableIds.ValmedexPropertyItem_property_checked, false)
            array.recycle()
        }
    }

    /**
     * Checked gives ic_feature_included tinted colorPrimary with the title in textButton;
     * unchecked gives ic_feature_not_included with both the icon tint and the title in text04.
     */
    private fun toggleViewState(checked: Boolean) {
        with(dataBinding) {
            ivPropertyCheck.setImageDrawable(
                (
                    if (checked)
                        DrawableResourceIds.ic_feature_included
                    else
                        DrawableResourceIds.ic_feature_not_included
                    ).getDrawable(ivPropertyCheck.context)
            )
            // SRC_IN keeps the drawable's shape, its alpha, but paints all of it in the tint
            // color.
            ivPropertyCheck.setColorFilter(
                (if (checked) ColorResources.colorPrimary else ColorResources.text04).getColor(ivPropertyCheck.context),
                PorterDuff.Mode.SRC_IN
            )
            tvPropertyTitle.setTextColor(
                (
                    if (checked) ColorResources.textButton else ColorResources.text04
                    ).getColor(tvPropertyTitle.context)
            )
        }
    }
}
