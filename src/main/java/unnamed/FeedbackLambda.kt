/*
 * A callback for FeedbackActivity whose behaviour depends on kind. Kind 0 returns a new
 * FeedbackAnalyticsTracker for the activity. Any other kind handles a save: it logs a click on the
 * save button, trims the feedback text, sends it through the view model, and observes the result
 * with a ScreenResultObserver tagged 21, with the activity as the owner.
 */
package unnamed

import com.valmedex.section.screens.more.feedback.FeedbackActivity
import java.util.Locale

class FeedbackLambda(targetActivity: FeedbackActivity, kind: Int) : () -> Any {
    val kind: Int
    val activity: FeedbackActivity

    override fun invoke(): Any {
        when (kind) {
            // Each call creates a new tracker.
            0 -> return FeedbackAnalyticsTracker(activity)
            else -> {
                (activity.eventTracker.value as FeedbackAnalyticsTracker).logElementClick(
                    (activity.dataBinding as FormToolbarBinding).save.text.toString().lowercase(
                        Locale.ROOT
                    ),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                )
                // The predicate strips spaces and control characters from both ends, so "  hi\n"
                // becomes "hi".
                val subject =
                    (activity.dataBinding as FormToolbarBinding).feedback.text.toString()
                        .trim { it <= ' ' }
                activity.viewModel.sendFeedback(subject).observe(
                    activity,
                    ScreenResultObserver(activity, 21)
                )
                // Unit is returned because invoke must return Any.
                return Unit
            }
        }
    }

    init {
        this.kind = kind
        activity = targetActivity
    }
}
