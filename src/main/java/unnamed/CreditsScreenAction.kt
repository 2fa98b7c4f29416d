/*
 * Runs one of four credits-screen actions, picked by kind, each bound to a CreditsActivity.
 */
package unnamed

import com.valmedex.section.screens.more.credits.CreditsActivity
import com.valmedex.support.helper.extensions.android.start
import java.util.Locale

/**
 * Kinds 0 and 1 return a newly built object, so an instance can serve as a lazy factory.
 */
class CreditsScreenAction(val activity: CreditsActivity, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        val v = activity
        return when (kind) {
            0 -> { CreditsActivity.defaultIndex; CreditsAnalyticsTracker(v) }

            // The adapter wraps the movements binding, with an AdapterEventRouter of kind 14 bound
            // to the same activity.
            1 -> { CreditsActivity.defaultIndex; TransactionsAdapter(v.dataBinding.movements, AdapterEventRouter(v, 14)) }

            2 -> {
                CreditsActivity.defaultIndex
                // The click is logged before the request starts, with the button's text
                // lowercased.
                v.analyticsTracker.logElementClick(
                    v.dataBinding.getCredits.text.toString().lowercase(Locale.ROOT), AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_CREDITS_REQUEST.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
                v.callManager.getCredits(v).start(v)
            }

            else -> { CreditsActivity.defaultIndex; v.viewModel.retryTransactions() }
        }
    }
}
