/*
 * Draws a list number such as "3. " in a paragraph's leading margin, and reserves a fixed margin
 * width of 20 dp converted to pixels through dpInPx.
 */
package com.valmedex.support.helper.extensions.html

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import com.valmedex.support.helper.extensions.dpInPx

class NumberSpan(
        private val context: Context,
        private val color: Int = Color.BLACK,
        private val number: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 20.dpInPx(context).toInt()

    override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout
    ) {
        // Only a paragraph's first line gets the number, while wrapped lines keep the indent and
        // stay blank.
        if (first) {
            // The paint comes from the caller, so its color is restored after drawing to keep the
            // marker color out of later text.
            val oldPrintColor = paint.color
            paint.color = this.color

            canvas.drawText("${this.number}. ", x.toFloat(), baseline.toFloat(), paint);
            paint.color = oldPrintColor
        }
    }
}
