/*
 * A sound/mute toggle view that inflates a bound layout holding one image view and flips its state
 * on each debounced tap. Setting state drives icon, which redraws the image and its background,
 * and then notifies callback only while enable is true. An XML attribute can preset the icon
 * before the click listener is attached and the view is enabled.
 */
package com.valmedex.section.widgets.custom.valmedex_player.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewVolumeButtonBinding

class ValmedexVolumeOptionButton : FrameLayout {
    /**
     * Late-initialized because the icon and enable setters dereference it, so neither may run
     * before initLayout inflates the layout.
     */
    private lateinit var dataBinding : ViewVolumeButtonBinding
    internal var icon = DrawableResourceIds.ic_volume
        set(value) {
            field = value
            dataBinding.sivVolumeOption.apply {
                setImageDrawable(ContextDrawables.getDrawable(context, value))
                // Only ic_mute gets the widgetbg06 background; ic_volume and any other resource
                // clear it to transparent.
                setBackgroundColor(when(value) {

                    DrawableResourceIds.ic_mute -> {
                        ContextColors.getColor(context, ColorResources.widgetbg06)
                    }

                    else -> {
                        ContextColors.getColor(context, android.R.color.transparent)
                    }
                })
            }
        }

    /**
     * The default is a no-op, so toggles made before a caller assigns this are not reported.
     */
    internal var callback : ((state : Boolean) -> Unit) = {}

    // Switches the icon and reports the new state while the button is enabled
    private var state = true
        set(value) {
            field = value
            icon = when(value) {
                true -> DrawableResourceIds.ic_volume
                false -> DrawableResourceIds.ic_mute
            }

            // A flip made while enable is false, for example through toggleVolumeState, still
            // swaps the icon but reports nothing.
            if(enable) callback.invoke(value)
        }

    internal var enable = true
        set(value) {
            field = value

            when(value) {
                true -> dataBinding.sivVolumeOption.enable()
                false -> dataBinding.sivVolumeOption.disable(0.4f)
            }
        }

    constructor(context: Context ) :  super(context) { initLayout(null) }

    constructor(context: Context, attrs:AttributeSet) : super(context,attrs) { initLayout(attrs) }

    constructor(context: Context, attrs:AttributeSet, defStyle:Int) : super(context, attrs, defStyle) { initLayout(attrs) }

    private fun initLayout(attrs: AttributeSet?) {

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        dataBinding = DataBindingUtil.inflate(
            layoutInflater,
            ResourceIds.view_volume_button, this, true
        )

        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexVolumeOptionButton, 0, 0)

            // Without the attribute the current icon is kept; state stays true either way, so the
            // first tap always moves to false and shows ic_mute.
            icon = styledAttrs.getResourceId(StyleableIds.ValmedexVolumeOptionButton_volume_icon, icon)

            styledAttrs.recycle()
        }

        dataBinding.sivVolumeOption.debounceOrClick("Video Player") {
            state = !state
        }

        // The field initializer never runs the setter, so this is what first applies enable() to
        // the inflated image view.
        enable = true
    }


    companion object {
        /**
         * The button's tap: switches between sound and mute.
         */
        fun toggleVolumeState(button: ValmedexVolumeOptionButton) {
            button.state = !button.state
        }
    }
}
