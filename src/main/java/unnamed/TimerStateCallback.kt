/*
 * Runs one of owner's animators by index: 0 step, 1 fade, anything else pulse.
 */
package unnamed

class TimerStateCallback(
    private val owner: ExerciseTimerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> owner.stepAnimator.invoke()
            1 -> owner.fadeAnimator.invoke()
            else -> owner.pulseAnimator.invoke()
        }
    }
}
