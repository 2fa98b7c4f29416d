/*
 * Treats an Int receiver as a resource id and resolves it against a context into a color, color
 * state list, pixel dimension, drawable or font.
 */
package com.valmedex.support.helper.extensions.android

import android.content.Context
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.FontHelper

fun Int.getColor(ctx:Context) = ContextColors.getColor(ctx, this)

fun Int.getColorStateList(ctx:Context) = this.let { ContextColors.getColorStateList(ctx, this) }

fun Int.getDimen(ctx: Context) = ctx.resources.getDimension(this)

fun Int.getDrawable(ctx: Context) = this.let { ContextDrawables.getDrawable(ctx, this) }

fun Int.getFont(ctx:Context) = FontHelper.getFont(ctx, this)
