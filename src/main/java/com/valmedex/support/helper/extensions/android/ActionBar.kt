package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.Fragment

/** The theme's action bar height in pixels; 0 when the theme defines none. */
fun Context.actionBarSize(): Float {
    val value = TypedValue()
    if (!theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) return 0f
    return TypedValue.complexToDimension(value.data, resources.displayMetrics)
}

/** The action bar height of the fragment's context. */
fun Fragment.actionBarSize(): Float = requireContext().actionBarSize()
