package com.valmedex.support.helper

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Lets one action through per wait window (debounceRunFirst), or runs only the last action once the window
 * has passed without another (debounceRunLast). Bound to a lifecycle, it drops pending actions on destroy.
 */
class DebounceTimer(lifecycle: Lifecycle? = null) : LifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var lastRun = 0L

    init {
        lifecycle?.addObserver(this)
    }

    fun debounceRunFirst(milWait: Long = 750, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastRun == 0L || now - lastRun >= milWait) {
            lastRun = now
            action()
        }
    }

    fun debounceRunLast(milWait: Long = 750, action: () -> Unit) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ action() }, milWait)
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
