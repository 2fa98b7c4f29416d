/*
 * Tints a drawable after mutate(), so drawables sharing its state keep their colour.
 */
package com.valmedex.support.helper.extensions.android

import android.graphics.drawable.Drawable

fun Drawable.applyColorFilter(color: Int) = this.apply {
    mutate()
    setTint(color)
}
