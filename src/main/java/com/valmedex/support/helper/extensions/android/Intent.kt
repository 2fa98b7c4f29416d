package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.content.Intent

/** Starts the activity this intent names from the given context; a null context starts nothing. */
fun Intent.start(context: Context?) {
    context?.startActivity(this)
}

/** Starts the activity in a new task, clearing whatever task it would join. */
fun Intent.applyNewClearFlags(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
