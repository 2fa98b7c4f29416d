/*
 * Wraps an inflated image layout as a "next" control for the player: taps on dataBinding.imageView
 * reach the host-assigned callback only while enable is true. The icon and enable setters push
 * their values straight onto the image view, so they must run only after initLayout has inflated
 * the binding, which each constructor does right after super.
 */
package com.valmedex.section.widgets.custom.valmedex_player.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.ImageBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexNextOptionButton : FrameLayout {

    private lateinit var dataBinding: ImageBinding

    /**
     * The initializer stores ic_next without running the setter, so without XML attributes nothing
     * assigns the image from here.
     */
    internal var icon: Int = DrawableResourceIds.ic_next
        set(value) {
            field = value
            this.dataBinding.imageView.setImageDrawable(ContextDrawables.getDrawable(context, value))
        }

    internal var callback: () -> Unit = {}

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_next_button, this, true)

        attrs?.let { attrsSet ->
            val styledAttrs = context.obtainStyledAttributes(attrsSet, StyleableIds.ValmedexNextOptionButton, 0, 0)
            // When next_icon is absent, getResourceId returns the current icon, so the setter
            // still runs and applies ic_next.
            this.icon = styledAttrs.getResourceId(StyleableIds.ValmedexNextOptionButton_next_icon, this.icon)
            styledAttrs.recycle()
        }

        dataBinding.imageView.debounceOrClick("Video Player") {
            if (enable) {
                callback()
            }
        }
        // The property initializer stored true without the setter; assigning here applies the
        // enabled state to the image view.
        enable = true
    }

    internal var enable = true
        set(value) {
            field = value
            this.dataBinding.imageView.enableCondition(value)
        }
}
