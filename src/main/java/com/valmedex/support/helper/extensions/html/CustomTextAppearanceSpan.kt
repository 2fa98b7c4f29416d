/*
 * Span that applies a fixed text color, and a typeface if one is given, on top of a
 * TextAppearanceSpan built from a text size alone.
 */
package com.valmedex.support.helper.extensions.html

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan

/**
 * TextAppearance with customizable [Typeface]
 *
 */
internal class CustomTextAppearanceSpan(
    private val mTypeface: Typeface?,
    textSize: Int,
    private val mTextColor: Int
) : TextAppearanceSpan(null, Typeface.NORMAL, textSize, null, null) {

    /**
     * The base runs first so the color and typeface set below replace its values; a null typeface
     * keeps the paint's current one.
     */
    override fun updateDrawState(tp: TextPaint) {
        super.updateDrawState(tp)
        mTypeface?.let { tp.typeface = it }
        tp.color = mTextColor
    }
}
