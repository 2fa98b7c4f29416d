/*
 * Animation listener with empty default bodies for every callback, so implementers override only
 * the events they need.
 */
package com.valmedex.support.helper.interfaces

import android.view.animation.Animation

interface OpenAnimationListener: Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
