/*
 * Runs a click action for one of two screens, chosen by kind when the handler is built. Kind 2
 * treats the activity as the subscriptions screen: for the subscription CTA with a plan selected,
 * it tracks the click and starts a subscription. Any other kind treats the activity as the video
 * screen and jumps to the item that matches viewId.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.section.screens.standalone.error.ErrorActivity
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.authentication.SSOType
import com.valmedex.support.helper.extensions.android.start

class ActivityCtaHandler : () -> Unit {
    private val kind: Int
    private val viewId: Int
    private val activity: BaseActivity<*, *>

    /**
     * Fixes kind at 3, so invoke always takes the video branch.
     */
    constructor(activity: VideoActivity, viewId: Int) {
        kind = 3
        this.activity = activity
        this.viewId = viewId
    }

    /**
     * Kind 2 needs a SubscriptionsActivity and any other kind needs a VideoActivity, otherwise the
     * cast in invoke throws ClassCastException.
     */
    constructor(viewId: Int, activity: BaseActivity<*, *>, kind: Int) {
        this.kind = kind
        this.viewId = viewId
        this.activity = activity
    }

    override fun invoke(): Unit {
        val viewId = viewId
        val activity = activity

        // kind selects the screen whose click is handled
        when (kind) {
            2 -> {
                val screen = activity as SubscriptionsActivity
                when (viewId) {
                    ViewIds.btnSubscriptionCta -> {
                        // With no plan selected the click does nothing, not even tracking.
                        if (screen.selectedPlan != null) {
                            screen.analyticsTracker.trackClick(
                                screen.dataBinding.btnSubscriptionCta.text.toString(),
                                AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SUBSCRIPTION.value,
                                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                            )
                            val subscribe = screen::subscribe
                            // Without a store connection, connect first and subscribe afterwards
                            if (screen.isStoreConnected) {
                                subscribe.invoke()
                            } else {
                                screen.connect(subscribe)
                            }
                        }
                    }
                    else -> AppLogger.error("Unmapped Error CTA found.")
                }
            }
            else -> {
                // Every kind other than 2 lands here, including the 3 set by the first
                // constructor.
                val screen = activity as VideoActivity
                screen.viewModel.advanceToTargetItem(viewId)
                // The pager is scrolled, without animation, to the index the view model holds
                // after advancing, and the video controller then refreshes for the new item.
                screen.exercisePager().scrollTo(screen.viewModel.currentExerciseIndex, false)
                screen.videoController().refresh()
            }
        }

        return
    }
}
