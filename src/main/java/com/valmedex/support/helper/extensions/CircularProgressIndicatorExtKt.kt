/*
 * Animates a circular progress indicator to a target value, recoloring it by band on every frame
 * and passing each frame's value to a callback.
 */
package com.valmedex.support.helper.extensions

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.valmedex.R
import com.google.android.material.progressindicator.CircularProgressIndicator

fun CircularProgressIndicator.animateProgressChange(
    value: Int,
    animationDuration: Int = R.integer.animation_progress_duration,
    lowValueLimit: Int = 25,
    middleValueLimit: Int = 99,
    lowValueColor: Int = R.color.feedback_error,
    middleValueColor: Int = R.color.feedback_warning,
    highValueColor: Int = R.color.colorPrimary,
    animatedValueUpdateCallback: (Int) -> Unit = {}
) {
  // With one value, the animator starts from the current progress and ends at value.
  ObjectAnimator.ofInt(this, "progress", value).apply {
    // animationDuration is an integer resource ID, resolved to milliseconds here.
    duration = resources.getInteger(animationDuration).toLong()
    interpolator = AccelerateDecelerateInterpolator()
    addUpdateListener { animation ->
      (animation.animatedValue as? Int)?.let {
        // Limits are inclusive: with the defaults, 0..25 is low, 26..99 is middle and 100 is high;
        // the colors are resource IDs.
        val color = when {
          it <= lowValueLimit -> ContextCompat.getColor(context, lowValueColor)
          it <= middleValueLimit -> ContextCompat.getColor(context, middleValueColor)
          else -> ContextCompat.getColor(context, highValueColor)
        }
        setIndicatorColor(color)
        animatedValueUpdateCallback(it)
      }
    }
    start()
  }
}
