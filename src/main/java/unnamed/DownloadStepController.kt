/*
 * Drives a step flipper on the download-account-data screen: assigning state shows that step's
 * child view and chooses slide animations by direction. The transitioning flag and stepListener
 * are only declared here.
 */
package unnamed

import android.view.animation.AnimationUtils
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity

class DownloadStepController(
    val activity: DownloadAccountDataActivity
) {

    var transitioning: Boolean = false

    val stepListener = CallbackDispatcher(26, this, activity)

    /**
     * Each assignment re-applies both animations before switching the child, so the slide always
     * uses the new direction.
     */
    var state: Pair<DownloadStep, Boolean?> = DownloadStep.STEP1 to null
        set(value) {
            field = value

            val stepIndex = value.first.index
            // A null direction counts as backward: (step, true) uses slide_in_left and
            // slide_out_right, while (step, false) or (step, null) uses slide_in_right and
            // slide_out_left.
            val isForward = value.second ?: false

            val parentView = activity.dataBinding.flipper.apply {
                this.inAnimation = when (isForward) {
                    true -> AnimationUtils.loadAnimation(this.context, R.anim.slide_in_left)
                    false -> AnimationUtils.loadAnimation(this.context, R.anim.slide_in_right)
                }
                this.outAnimation = when (isForward) {
                    true -> AnimationUtils.loadAnimation(this.context, R.anim.slide_out_right)
                    false -> AnimationUtils.loadAnimation(this.context, R.anim.slide_out_left)
                }
            }
            // The step index is used as the flipper's child position, so step order must match the
            // flipper's child order.
            parentView.displayedChild = stepIndex
        }
}
