package com.valmedex.section.widgets.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

/**
 * Builds an animation of some views step by step: each step moves the target views through the
 * given values over its duration, and the steps run one after the other once started.
 */
class AndroidAnimation {

    private var views: List<View> = emptyList()
    private val steps = mutableListOf<Animator>()
    private var running: AnimatorSet? = null

    fun targetViews(views: List<View>) {
        this.views = views
    }

    /** Moves the views' x position through values. */
    fun x(values: List<Float>, duration: Long, easing: Easing = Easing.LINEAR) = step(View.X, values, duration, easing)

    /** Moves the views' horizontal translation through values. */
    fun translateX(values: List<Float>, duration: Long, easing: Easing = Easing.LINEAR) =
        step(View.TRANSLATION_X, values, duration, easing)

    private fun step(property: android.util.Property<View, Float>, values: List<Float>, duration: Long, easing: Easing) {
        val animators = views.map { view ->
            ObjectAnimator.ofFloat(view, property, *values.toFloatArray()).setDuration(duration)
        }
        steps.add(AnimatorSet().apply {
            playTogether(animators)
            interpolator = easing.interpolator()
        })
    }

    fun start() {
        running?.cancel()
        running = AnimatorSet().apply {
            playSequentially(steps.map { it.clone() })
            start()
        }
    }

    fun cancel() {
        running?.cancel()
    }

    /** Jumps to the end of every step. */
    fun end() {
        running?.end()
    }

    private fun Easing.interpolator(): TimeInterpolator = when {
        this == Easing.LINEAR -> LinearInterpolator()
        name.startsWith("BOUNCE") -> BounceInterpolator()
        this == Easing.BACK_IN -> AnticipateInterpolator()
        this == Easing.BACK_OUT || name.startsWith("ELASTIC") -> OvershootInterpolator()
        this == Easing.BACK_IN_OUT -> AnticipateOvershootInterpolator()
        name.endsWith("_IN_OUT") -> AccelerateDecelerateInterpolator()
        name.endsWith("_OUT") -> DecelerateInterpolator()
        else -> AccelerateInterpolator()
    }
}
