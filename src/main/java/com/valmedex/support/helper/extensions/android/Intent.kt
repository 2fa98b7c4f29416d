package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.content.Intent

/** Starts the activity this intent names from the given context; a null context starts nothing. */
fun Intent.start(context: Context?) {
    context?.startActivity(this)
}
