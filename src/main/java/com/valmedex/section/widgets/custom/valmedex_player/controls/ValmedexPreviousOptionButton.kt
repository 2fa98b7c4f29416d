/*
 * Builds the player's "previous" control: an inflated image that calls a host-assigned callback on
 * tap while enable is true, with its icon configurable from the previous_icon XML attribute. The
 * icon and enable setters apply their values to dataBinding.sivPreviousOption. They therefore
 * depend on initLayout having inflated the binding first, which each constructor does right after
 * super.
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
import unnamed.PreviousOptionBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexPreviousOptionButton : FrameLayout {

    private lateinit var dataBinding : PreviousOptionBinding

    internal var callback : () -> Unit = {}

    internal var icon : Int = DrawableResourceIds.ic_previous
        set(value) {
            field = value
            this.dataBinding.sivPreviousOption.setImageDrawable(ContextDrawables.getDrawable(context,value))
        }


    constructor(context : Context) : super(context) {
        initLayout(null)
    }

    constructor(context : Context , attrs : AttributeSet) : super(context , attrs) {
        initLayout(attrs)
    }

    constructor(context : Context , attrs : AttributeSet , defStyleAttr : Int) : super(context , attrs , defStyleAttr) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(inflater , ResourceIds.view_previous_button , this , true)

        attrs?.let {attrsSet ->
            val styledAttrs = context.obtainStyledAttributes(attrsSet ,  StyleableIds.ValmedexPreviousOptionButton , 0 , 0)
            // The current icon is the fallback, so an absent attribute re-applies ic_previous
            // through the setter.
            this.icon = styledAttrs.getResourceId(StyleableIds.ValmedexPreviousOptionButton_previous_icon , this.icon)
            // The TypedArray must be recycled after the read and not used afterwards.
            styledAttrs.recycle()
        }
        this.dataBinding.sivPreviousOption.debounceOrClick("Video Player") {
            if(enable) this.callback()
        }
        // Assigning through the setter pushes the enabled state onto the view; the property
        // initializer stored true without doing so.
        enable = true

    }

    internal var enable = true
        set(value) {
            field = value
            this.dataBinding.sivPreviousOption.enableCondition(value)
        }

    companion object {
        /**
         * The button's tap: calls back while the button is enabled.
         */
        fun handleClick(button: ValmedexPreviousOptionButton) {
            // This mirrors the listener from initLayout: a disabled button ignores the call.
            if (button.enable) button.callback()
        }
    }
}
