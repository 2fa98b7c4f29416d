/*
 * Handles touches on a TextView's text so that pressing on a clickable span selects its range and
 * releasing on it fires its click. The touch point is mapped to a text offset by removing padding,
 * adding scroll and asking the layout for the line and the horizontal offset. Down or up touches
 * away from any link clear the selection, go to the default touch handling and report unhandled.
 * All other actions go straight to that default handling.
 */
package com.valmedex.support.helper.extensions.html

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LocalLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            val widgetX = x - widget.totalPaddingLeft
            val widgetY = y - widget.totalPaddingTop

            val scrollX = widget.scrollX + widgetX
            val scrollY = widget.scrollY + widgetY

            val layout = widget.layout
            val line = layout.getLineForVertical(scrollY)
            val position = layout.getOffsetForHorizontal(line, scrollX.toFloat())

            // A zero-width range at the offset returns every clickable span covering it; when
            // several overlap, only the first is used.
            val spans: Array<ClickableSpan> = buffer.getSpans(position, position, ClickableSpan::class.java)

            if (spans.isNotEmpty()) {
                val link = spans[0]

                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                } else if (action == MotionEvent.ACTION_UP) {
                    link.onClick(widget)
                }

                // Returning true consumes both the down and the up event on a link, so no
                // scrolling happens from them.
                return true
            } else {
                Selection.removeSelection(buffer)
                Touch.onTouchEvent(widget, buffer, event)
                return false
            }
        }
        return Touch.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var sInstance: LocalLinkMovementMethod? = null

        /**
         * Returns sInstance when it is set, otherwise a new instance.
         */
        val instance: LocalLinkMovementMethod
            get() {
                if (sInstance == null)
                    return LocalLinkMovementMethod()

                return sInstance!!
            }
    }
}
