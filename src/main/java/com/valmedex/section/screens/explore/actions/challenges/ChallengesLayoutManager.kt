/*
 * LinearLayoutManager for the challenges list that always reports horizontal scrolling as
 * disabled, whatever orientation it is given.
 */
package com.valmedex.section.screens.explore.actions.challenges

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ChallengesLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally() = false
}
