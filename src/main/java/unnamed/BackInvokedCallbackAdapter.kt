/*
 * Forwards a back gesture to target, with kind choosing how target is invoked; a target of another
 * type fails its cast when invoked.
 */
package unnamed

import android.window.OnBackInvokedCallback

class BackInvokedCallbackAdapter(
    val target: Any,
    val kind: Int
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as BackNavigationHandler).onBack()
            1 -> (target as BackNavigationListener).onBack()
            2 -> (target as () -> Unit)()
            else -> (target as Runnable).run()
        }
    }
}
