/*
 * When run, performs one of three fixed actions on target, chosen by kind 6, 8 or 21. Target must
 * have the type that kind casts to. Any other kind does nothing.
 */
package unnamed

import java.util.concurrent.CountDownLatch

class DeferredAction(
    val target: Any?,
    /** Selects which action [run] performs. */
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            6 -> (target as CountDownLatch).countDown()
            8 -> (target as TaskCallback).onComplete()
            21 -> {
                val workoutCompleteBottomSheet = target as WorkoutCompleteBottomSheet
                workoutCompleteBottomSheet.dismissAllowingStateLoss()
            }
        }
    }
}
