/*
 * Animator listener with empty defaults for start, end, cancel and repeat, so implementers
 * override only the callbacks they need.
 */
package com.valmedex.support.helper.interfaces

import android.animation.Animator

interface OpenAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
