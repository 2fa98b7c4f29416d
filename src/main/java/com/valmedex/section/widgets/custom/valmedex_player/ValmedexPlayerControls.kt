/*
 * Hosts the player's control buttons in one frame and funnels their events into a single callback
 * tagged with a ControlKey. Each constructor inflates the layout and wires volume, playlist and
 * play/pause to forward their value, and previous and next to forward null. The owner assigns
 * callback, then drives button state through the toggle methods, which all need the binding that
 * initLayout sets up.
 */
package com.valmedex.section.widgets.custom.valmedex_player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import unnamed.ControlKey
import unnamed.ViewPlayerControlsBinding

class ValmedexPlayerControls : FrameLayout {

    /**
     * Interaction
     */

    private lateinit var dataBinding: ViewPlayerControlsBinding

    /**
     * Callback
     */

    internal var callback: (ControlKey, Any?) -> Unit = { _, _ -> }

    /**
     * Constructor
     */

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout()
    }

    /**
     * Utility
     */

    private fun initLayout() {
        // Inflate
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this frame and fills dataBinding, which the other
        // methods read, so each constructor runs this first. The forwarders below read callback
        // only when a button fires, so a callback assigned after construction still receives
        // events.
        dataBinding = ViewPlayerControlsBinding.inflate(inflater, this, true)

        // Volume Callback
        dataBinding.volumeOption.callback = { callback(ControlKey.VOLUME, it) }

        // Playlist Callback
        dataBinding.playlistOption.callback = { callback(ControlKey.PLAYLIST, it) }

        // PlayPause Callback
        dataBinding.playPauseOption.callback = { callback(ControlKey.PLAY_PAUSE, it) }

        // Previous Callback
        dataBinding.previousOption.callback = { callback(ControlKey.PREVIOUS, null) }

        // Next Callback
        dataBinding.nextOption.callback = { callback(ControlKey.NEXT, null) }
    }

    /**
     * Flips previous or next between enabled and disabled and asks the playlist option to trigger
     * its selection. It does nothing for any other key, including VOLUME and PLAY_PAUSE. For
     * example, calling it twice with NEXT restores the original enable value.
     */
    fun toggleVideoControlEnable(key: ControlKey) {
        when (key) {
            ControlKey.PREVIOUS -> dataBinding.previousOption.apply { enable = !enable }
            ControlKey.NEXT -> dataBinding.nextOption.apply { enable = !enable }
            ControlKey.PLAYLIST -> dataBinding.playlistOption.triggerSelection()
            else -> {}
        }
    }

    /**
     * Sets the enable state directly instead of flipping it, so repeated calls with the same value
     * leave it unchanged.
     */
    fun toggleVideoControlPreviousEnable(enable: Boolean) {
        dataBinding.previousOption.enable = enable
    }

    fun toggleVideoControlNextEnable(enable: Boolean) {
        dataBinding.nextOption.enable = enable
    }

    fun toggleVideoControlPlayPauseState(state: ValmedexPlayPauseOptionButton.PlayPauseState) {
        dataBinding.playPauseOption.state = state
    }

    /**
     * These helpers call the given controls' callback with a fixed key, matching what the wired
     * buttons forward. controlEventLambda accepts any key and value and does nothing.
     */
    companion object {
        /**
         * The default control callback: ignores the event.
         */
        fun controlEventLambda(key: ControlKey?, value: Any?) {
        }

        /** What the volume option reports: its new state, tagged VOLUME. */
        @JvmStatic
        fun dispatchVolumeToggle(controls: ValmedexPlayerControls, value: Boolean) = controls.callback(ControlKey.VOLUME, value)

        /** What the playlist option reports: its new state, tagged PLAYLIST. */
        @JvmStatic
        fun dispatchPlaylistToggle(controls: ValmedexPlayerControls, value: Boolean) = controls.callback(ControlKey.PLAYLIST, value)

        /** What the play/pause option reports: its new state, tagged PLAY_PAUSE. */
        @JvmStatic
        fun dispatchPlayPause(controls: ValmedexPlayerControls, state: ValmedexPlayPauseOptionButton.PlayPauseState) = controls.callback(ControlKey.PLAY_PAUSE, state)
    }
}
