/*
 * TextView helpers: rendering HTML through a custom tag handler with trailing newlines trimmed and
 * links made clickable, detecting taps on the start or end padding area, fading text out and back
 * in, and setting paint flags.
 */
package com.valmedex.support.helper.extensions

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.MotionEvent
import android.widget.TextView
import com.valmedex.support.helper.extensions.html.HtmlTagHandler
import com.valmedex.support.helper.extensions.html.LocalLinkMovementMethod
import androidx.core.text.HtmlCompat

/**
 * Strips the trailing line breaks left at the end of rendered HTML.
 */
fun CharSequence.removeHtmlBottomPadding(): CharSequence {
    var c = this
    // Removes one '\n' per pass, so "ab\n\n" becomes "ab"; other trailing whitespace stays, and an
    // input of only newlines ends empty.
    while (c.isNotEmpty() && c.last() == '\n') {
        c = c.subSequence(0, c.length - 1)
    }
    return c
}

@SuppressLint("ClickableViewAccessibility")
fun TextView.setDrawableEndClick(callback: () -> Unit) {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val location = IntArray(2)
            this.getLocationOnScreen(location)
            val x: Float = event.rawX
            // Compares screen coordinates: a release at or left of the view's left edge plus
            // totalPaddingLeft counts as the start area, and one at or past the right edge minus
            // totalPaddingRight counts as the end area.
            if (x <= totalPaddingLeft + location[0]) {
                callback()
                return@setOnTouchListener true
            } else if (x >= width + location[0] - totalPaddingRight) {
                callback()
            }
        }
            // Every event returns true and is consumed, so the view's own click handling never
            // runs.
            true
    }
}


fun TextView.setHtml(string: String?) {
    if (string != null) {
        val handler = HtmlTagHandler(paint, context)
        text = HtmlCompat.fromHtml(
            handler.overrideTags(string), 0, null, handler
        ).removeHtmlBottomPadding()
        movementMethod = LocalLinkMovementMethod.instance
    }
}

fun TextView.setTextAnimation(
    text: String,
    duration: Long = 300,
    completion: (() -> Unit)? = null
)  {
    fadOutAnimation(duration) {
        setText(text)
        fadInAnimation(duration) { completion?.invoke() }

    }
}

/**
 * Strike through text.
 */
fun TextView.strikethrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Underline text.
 */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
