package com.valmedex.support.helper.extensions.android

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/** Starts the activity this intent names, for a result delivered under requestCode. */
@Suppress("DEPRECATION")
fun FragmentActivity.launchForResult(intent: Intent, requestCode: Int) {
    startActivityForResult(intent, requestCode)
}
