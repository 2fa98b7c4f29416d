package com.valmedex.support.helper

import android.view.View
import unnamed.gz6
import unnamed.jm6

class InsetsListener {
    private var statusHeight: Int = 0
    private var runOnce = false

    fun listen(view: View, block: (View, gz6) -> Unit) {
        // block runs on every insets dispatch.
        jm6.u(view) { v, insets ->
            block(v, insets)
            gz6.b
        }
    }

    fun listenStatusHeightChange(view: View, block: (View, gz6) -> Unit) {
        // reacts only to the first change of the top inset
        jm6.u(view) { v, insets ->
            val statusBar = insets.a.g(7).b
            // statusHeight starts at 0, so an initial value of 0 never triggers. After one call,
            // runOnce ignores all later changes.
            if (statusBar != statusHeight && !runOnce) {
                statusHeight = statusBar
                runOnce = true
                block(v, insets)
            }
            gz6.b
        }
    }
}
