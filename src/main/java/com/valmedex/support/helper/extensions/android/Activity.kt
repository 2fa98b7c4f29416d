package com.valmedex.support.helper.extensions.android

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window?.decorView ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** Starts the activity with the new screen sliding in from the right and this one out to the left. */
fun Activity.startActivityWithLeftSlideAnimation(intent: android.content.Intent) {
    startActivity(intent)
    overridePendingTransition(unnamed.AnimRes.slide_in_right, unnamed.AnimRes.slide_out_left)
}

/** Registers a launcher that starts an activity for a result and passes the result to [onResult]. */
fun androidx.activity.ComponentActivity.registerForResult(
    onResult: (androidx.activity.result.ActivityResult) -> Unit
): androidx.activity.result.ActivityResultLauncher<android.content.Intent> =
    registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { onResult(it) }

/** Hides the status and navigation bars over [view]; a swipe from an edge shows them for a while. */
fun Activity.hideSystemUI(view: View) {
    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
    androidx.core.view.WindowInsetsControllerCompat(window, view).run {
        hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/** Shows the status and navigation bars again. */
fun Activity.showSystemUI(view: View) {
    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, true)
    androidx.core.view.WindowInsetsControllerCompat(window, view).show(androidx.core.view.WindowInsetsCompat.Type.systemBars())
}

@JvmName("hideSystemUIOf")
fun hideSystemUI(activity: Activity, view: View) = activity.hideSystemUI(view)

@JvmName("showSystemUIOf")
fun showSystemUI(activity: Activity, view: View) = activity.showSystemUI(view)

/**
 * Registers a launcher that asks for several permissions at once: [onGranted] when every one is
 * granted, else [onShowRequestRationale] when one should be explained, else [onDenied].
 */
fun androidx.activity.ComponentActivity.registerMultiplePermissions(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onShowRequestRationale: () -> Unit
): androidx.activity.result.ActivityResultLauncher<Array<String>> =
    registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { results ->
        when {
            results.values.all { it } -> onGranted()
            results.keys.any { shouldShowRequestPermissionRationale(it) } -> onShowRequestRationale()
            else -> onDenied()
        }
    }

/** Closes the activity (SwitchRunnable2 posts it). */
fun Activity.finishActivity() = finish()
