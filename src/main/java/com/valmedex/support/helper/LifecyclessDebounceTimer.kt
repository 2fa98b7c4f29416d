package com.valmedex.support.helper

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A debounce timer bound to no lifecycle: its owner calls destroy.
 */
class LifecyclessDebounceTimer {

    private val handler = Handler(Looper.getMainLooper())
    private var lastRun = 0L

    fun debounceRunFirst(milWait: Long = 750, action: () -> Any?) {
        val now = SystemClock.elapsedRealtime()
        if (lastRun == 0L || now - lastRun >= milWait) {
            lastRun = now
            action()
        }
    }

    fun debounceRunLast(milWait: Long = 750, action: () -> Any?) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ action() }, milWait)
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
