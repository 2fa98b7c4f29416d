/*
 * Provides a play/pause control whose icon follows state: PAUSE shows ic_pause, and any other
 * value shows ic_play. A tap does not flip state. It passes the current state to callback while
 * enable is true, so the icon changes only when something assigns state. The setters for icon,
 * state and enable all reach into dataBinding, so they work only after initLayout has inflated it.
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
import unnamed.AvatarBindingBase
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexPlayPauseOptionButton : FrameLayout {

    private lateinit var dataBinding: AvatarBindingBase

    internal var icon: Int = DrawableResourceIds.ic_play
        set(value) {
            field = value
            // This uses setImageResource directly, so value must be a drawable resource id.
            this.dataBinding.sivPlayPauseOption.setImageResource(value)
        }


    internal var callback: (state: PlayPauseState) -> Unit = { }

    /**
     * Example: state PLAY shows ic_play, and a tap calls callback(PLAY). The icon stays ic_play
     * until state is set to PAUSE.
     */
    internal var state: PlayPauseState = PlayPauseState.PLAY
        set(value) {
            field = value
            this.icon =
                when (value) {
                    PlayPauseState.PAUSE -> DrawableResourceIds.ic_pause
                    else -> DrawableResourceIds.ic_play
                }
        }

    enum class PlayPauseState {
        PLAY, PAUSE
    }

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
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_play_pause_button, this, true)

        attrs?.let { attrsSet ->
            val styledAttrs = context.obtainStyledAttributes(attrsSet, StyleableIds.ValmedexPlayPauseOptionButton, 0, 0)
            this.icon = styledAttrs.getResourceId(StyleableIds.ValmedexPlayPauseOptionButton_playPause_icon, this.icon)
            styledAttrs.recycle()
        }

        dataBinding.sivPlayPauseOption.debounceOrClick("Video Player") {
            if (enable) {
                callback(state)
            }
        }
        // This runs the state setter, so the icon ends as ic_play even when playPause_icon
        // supplied another drawable, and state starts at PLAY.
        state = PlayPauseState.PLAY
        // This goes through the setter so enable() is applied to the view; the property
        // initializer alone stored true without touching it.
        enable = true
    }

    internal var enable = true
        set(value) {
            field = value
            if (value)
                this.dataBinding.sivPlayPauseOption.enable()
            else
                this.dataBinding.sivPlayPauseOption.disable(0.4f)
        }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun defaultCallback(state: PlayPauseState) {
        }

        /**
         * The button's tap: reports the current state while the button is enabled.
         */
        fun handleClick(button: ValmedexPlayPauseOptionButton) {
            // This uses the same gate as the listener registered in initLayout, so calling it on a
            // disabled button does nothing.
            if (button.enable) {
                button.callback(button.state)
            }
        }
    }
}
