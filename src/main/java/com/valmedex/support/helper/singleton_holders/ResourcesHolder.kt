/*
 * Reads booleans, dimensions, integers, colors, drawables, animations and strings from app
 * resources through a Context held by one shared instance from the companion's getInstance. The
 * boolean, dimension and integer readers return the caller's default only when context.resources
 * is null; an unknown id still throws from the Resources call.
 */
package com.valmedex.support.helper.singleton_holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import unnamed.ContextColors
import unnamed.ContextDrawables

class ResourcesHolder private constructor(private val context: Context) {

    /**
     * When resources are unavailable, this overload returns false.
     */
    fun fetchBoolean(id: Int): Boolean = fetchBoolean(id, false)

    fun fetchBoolean(id: Int, defaultValue: Boolean): Boolean {
        val res = context.resources
        return res?.getBoolean(id) ?: defaultValue
    }

    fun fetchAnimation(id: Int): Animation {
        return AnimationUtils.loadAnimation(context, id)
    }

    fun fetchColor(id: Int): Int {
        return ContextColors.getColor(context, id)
    }

    /**
     * getDimension converts to pixels, e.g. 8dp on a density 2.0 screen gives 16f.
     */
    fun fetchDimension(dimen: Int, defaultValue: Float): Float {
        val res = context.resources
        return res?.getDimension(dimen) ?: defaultValue
    }

    fun fetchDrawable(id: Int): Drawable? {
        return ContextDrawables.getDrawable(context, id)
    }

    fun fetchInteger(integer: Int, defaultValue: Int): Int {
        val res = context.resources
        return res?.getInteger(integer) ?: defaultValue
    }

    fun fetchString(id: Int): String {
        return context.getString(id)
    }

    /**
     * The Context from the first getInstance call is the one used for every later lookup.
     */
    companion object : SingletonHolder<ResourcesHolder, Context>(::ResourcesHolder)
}
