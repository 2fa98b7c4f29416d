/*
 * Shows one confirmation row with a title and a tinted icon. initLayout inflates the binding first
 * and only then assigns title and icon from XML, so those setters, which write straight to the
 * binding, can run during construction. Without XML attributes no setter runs, and the row keeps
 * whatever the layout itself defines until a caller sets the properties.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DrawableResourceIds
import unnamed.ValmedexConfirmationItemBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexConfirmationItem : FrameLayout {

    private lateinit var dataBinding: ValmedexConfirmationItemBinding

    internal var title: String? = null
        set(value) {
            field = value
            // Null clears the text.
            dataBinding.tvConfirmationTitle.text = value
        }
    internal var icon: Int = DrawableResourceIds.ic_timer2
        set(value) {
            field = value
            with(dataBinding.ivConfirmationIcon) {
                // The icon is loaded and then tinted with colorPrimary in MULTIPLY mode, which
                // scales each pixel's color by the tint rather than replacing it.
                loadImage(value)
                setColorFilter(
                    ContextColors.getColor(context, ColorResources.colorPrimary),
                    PorterDuff.Mode.MULTIPLY
                )
            }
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
        dataBinding = DataBindingUtil.inflate<ValmedexConfirmationItemBinding>(
            layInflater,
            ResourceIds.view_confirmation_item,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            val array = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexConfirmationItem,
                0, 0
            )
            // A missing title attribute shows -.
            title = (array.getString(StyleableIds.ValmedexConfirmationItem_confirmation_title) ?: "-")
            icon =
                array.getResourceId(StyleableIds.ValmedexConfirmationItem_confirmation_icon, icon)
            // Released after the last read.
            array.recycle()
        }
    }
}
