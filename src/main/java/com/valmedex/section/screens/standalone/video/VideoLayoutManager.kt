package com.valmedex.section.screens.standalone.video

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 *  Layout manager for the content playlist that never scrolls horizontally.
 */
internal class VideoLayoutManager(
    context: Context,
    orientation: Int,
    reverse: Boolean,
) : LinearLayoutManager(context, orientation, reverse) {
    /**
     * Horizontal scrolling is always off, whatever orientation is passed in.
     */
    override fun canScrollHorizontally(): Boolean = false
}
