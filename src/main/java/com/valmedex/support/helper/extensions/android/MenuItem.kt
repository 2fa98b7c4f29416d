/*
 * Tints a menu item's icon in place with a color resource, using SRC_IN so each visible pixel
 * takes the color while transparency is kept; an item without an icon is left unchanged.
 */
package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// ====== MenuItem ======
fun MenuItem.tintIcon(context: Context, @ColorRes color: Int) {
    val drawable: Drawable? = icon
    drawable?.let {
        it.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC_IN
        )
    }
}
