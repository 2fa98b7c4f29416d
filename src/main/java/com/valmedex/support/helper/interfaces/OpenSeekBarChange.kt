/*
 * Lets implementers override only the SeekBar callbacks they use; the rest keep their empty
 * bodies, like an adapter class.
 */
package com.valmedex.support.helper.interfaces

import android.widget.SeekBar

/**
 * A SeekBar.OnSeekBarChangeListener whose callbacks do nothing unless overridden.
 */
interface OpenSeekBarChange : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
