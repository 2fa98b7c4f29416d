package com.valmedex.support.helper.extensions

import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * Scrolls the item at given position in the view group to the center of this view
 *
 * Needs to be called after the children are laid out to avoid
 * [child.width] == 0
 *
 * @param [position] Index of the child item to center
 *
 * @param [childView] View group that contains the child items
 *
 * @param [screenWidth] Width of visible screen/viewing window
 **/
fun HorizontalScrollView.smoothScrollIntoFocus(position: Int, childView: ViewGroup, screenWidth: Int) {
  val child = childView.getChildAt(position)

  //get center of screen
  val globalX: Int = (screenWidth/2)

  //get center of child
  val childX: Int = child.left + (child.width/2)

  // Scrolls so the child's center sits at screenWidth/2, e.g. left 600, width 200, screen 400
  // scrolls to 500.
  smoothScrollTo(childX - globalX, 0)
}
