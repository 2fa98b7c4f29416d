package com.valmedex.support.helper.recyclerview

/**
 * Snap position change listener.
 */
interface OnSnapPositionChangeListener {

    /**
     * On snap position change.
     *
     * @param position the position
     */
    fun onSnapPositionChange(position: Int)
}
