/*
 * Implements a toggleable playlist control. A toggle flips the private Boolean state, restyles the
 * image's tint and background from it, and reports the new state through callback when enable is
 * true. Taps and the companion's toggleState both end in setState, so the look and the state
 * change even while the button is disabled; only the callback is gated. Styling is applied only
 * inside setState, so until the first toggle the image keeps whatever tint and background its
 * layout gives it.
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
import androidx.core.content.ContextCompat as AndroidCompat
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import androidx.core.widget.ImageViewCompat as ImageViewTintHelper
import unnamed.PlaylistOptionBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexPlaylistOptionButton : FrameLayout {

    private lateinit var dataBinding : PlaylistOptionBinding

    internal var callback : (state : Boolean) -> Unit = { }

    /**
     * This starts false (unselected) and, being private, changes only through setState.
     */
    private var state : Boolean = false

    internal var icon : Int = DrawableResourceIds.ic_playlist
        set(value) {
            field = value
            this.dataBinding.sivPlaylistOption.setImageDrawable(ContextDrawables.getDrawable(context,value))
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
        dataBinding = DataBindingUtil.inflate(inflater , ResourceIds.view_playlist_button , this , true)

        attrs?.let {attrsSet ->
            val styledAttrs = context.obtainStyledAttributes(attrsSet ,  StyleableIds.ValmedexPlaylistOptionButton , 0 , 0)
            this.icon = styledAttrs.getResourceId(StyleableIds.ValmedexPlaylistOptionButton_playlist_icon , this.icon)
            styledAttrs.recycle()
        }

        // Each click toggles the selection; the callback itself is only invoked while enabled
        this.dataBinding.sivPlaylistOption.debounceOrClick("Video Player") {
            this.setState(!this.state)
        }

        this.enable = true
    }

    fun triggerSelection(){
        // This goes through the image view's click handling rather than calling setState, so a
        // programmatic selection takes the same route as a tap.
        dataBinding.sivPlaylistOption.performClick()
    }

    private fun setPlaylistOptionBackground() {
        // Selected (true) paints widgetbg06 as the background; unselected paints transparent,
        // clearing it.
        this.dataBinding.sivPlaylistOption.setBackgroundColor(if(this.state) ContextColors.getColor(dataBinding.sivPlaylistOption.context, ColorResources.widgetbg06) else ContextColors.getColor(dataBinding.sivPlaylistOption.context, android.R.color.transparent));
    }

    private fun setPlaylistOptionTint() {
        // Selected tints with colorPrimary and unselected with text04. Both are resolved as
        // ColorStateLists from the image view's context.
        ImageViewTintHelper.setImageTintList(this.dataBinding.sivPlaylistOption,if(this.state) AndroidCompat.getColorStateList(dataBinding.sivPlaylistOption.context, ColorResources.colorPrimary) else AndroidCompat.getColorStateList(dataBinding.sivPlaylistOption.context, ColorResources.text04));
    }

    internal var enable = true
        set(value) {
            field = value
            if (value)
                this.dataBinding.sivPlaylistOption.enable()
            else
                this.dataBinding.sivPlaylistOption.disable(0.4f)
        }

    private fun setState(state : Boolean) {
        this.state = state
        setPlaylistOptionTint()
        setPlaylistOptionBackground()
        // Example: with state false and enable false, a tap sets state true and shows the selected
        // look, but callback is not called.
        if (this.enable) this.callback(state)
    }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun defaultCallback(state: Boolean?) {
        }

        /**
         * The button's tap: toggles the selection.
         */
        fun toggleState(button: ValmedexPlaylistOptionButton) = button.setState(!button.state)
    }
}
