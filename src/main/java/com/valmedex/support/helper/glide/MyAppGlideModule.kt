package com.valmedex.support.helper.glide

import android.content.Context
import unnamed.AppGlideModule
import unnamed.GlideBuilder

class MyAppGlideModule : AppGlideModule() {
    /**
     * Leaves every builder option at its default.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }
}
