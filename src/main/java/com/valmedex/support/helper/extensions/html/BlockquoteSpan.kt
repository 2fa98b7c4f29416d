package com.valmedex.support.helper.extensions.html

import android.content.Context
import android.text.style.QuoteSpan
import androidx.core.content.ContextCompat
import unnamed.ColorResources

/**
 * A quote: its lines are drawn with a stripe of the primary color at the leading edge.
 */
class BlockquoteSpan(context: Context) : QuoteSpan(ContextCompat.getColor(context, ColorResources.colorPrimary))
