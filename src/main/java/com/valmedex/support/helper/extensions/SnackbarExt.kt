package com.valmedex.support.helper.extensions

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.valmedex.support.helper.DebounceTimer
import unnamed.FontHelper
import unnamed.IdResources
import com.google.android.material.snackbar.Snackbar

/**
 * This allows to provide a function that will get executed once user click on Snackbar's action button
 * a function that requires no param to run (e.g: run() : {}) and always return Unit
 */
fun Snackbar.onClickDebounce(
    debouncer: DebounceTimer, @StringRes resId: Int, action: () -> Unit
) {
    setAction(context.getText(resId)) {
        debouncer.debounceRunFirst { action() }
    }
}

/**
 * This allows to provide the Snackbar the anchor view to attach to
 * @param 'id' Anchor element reference for Snackbar
 */
fun Snackbar.withAnchor(@IdRes id: Int): Snackbar {
    return apply {
        // The cast throws unless the Snackbar layout uses CoordinatorLayout params. anchorId only
        // takes effect inside a CoordinatorLayout.
        val params = view.layoutParams as CoordinatorLayout.LayoutParams

        params.anchorId = id
        params.anchorGravity = Gravity.TOP
        params.gravity = Gravity.TOP
        // Reassigning the params requests a new layout so the anchor change is applied.
        view.layoutParams = params
        // Lift the Snackbar 12dp above the anchor
        view.translationY = (-12).dpInPx(context)
    }
}

/**
 * This allows to use your own font face to replace the default font of Snackbar text
 */
fun Snackbar.withFont(@FontRes font: Int): Snackbar {
    return apply {
        val lightFont = FontHelper.getTypeface(context, font)
        // This throws if snackbar_text is missing or is not a TextView.
        with(view.findViewById<TextView>(IdResources.snackbar_text)!!) {
            typeface = lightFont
        }
    }
}
