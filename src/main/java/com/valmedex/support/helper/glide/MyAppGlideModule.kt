/*
 * Glide application module whose options hook leaves the builder unchanged, so Glide's defaults
 * apply.
 */
package com.valmedex.support.helper.glide

import android.content.Context
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.GlideBuilder

class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }
}
