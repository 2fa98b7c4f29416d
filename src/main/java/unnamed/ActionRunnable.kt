/*
 * Runnable that runs its action directly when kind is 0, otherwise through runFadeInCompletion.
 */
package unnamed

import com.valmedex.support.helper.extensions.runFadeInCompletion

class ActionRunnable(
    val action: () -> Unit,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (kind != 0) {
            runFadeInCompletion(action)
        } else {
            action.invoke()
        }
    }
}
