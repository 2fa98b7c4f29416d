/*
 * Observes call results for the mental-balance detail screen, and mode selects which result it
 * handles. Mode 0 handles the subscription detail: it shows the loading indicator while loading,
 * and on success stores the subscription on the presenter, fills the title, duration widget,
 * description, header options and join/quit buttons, then reveals the scroll view. On failure it
 * hides the indicator and shows the remote error in a snackbar. Any other mode handles the user's
 * my-day result, setting hasLoaded and enabling the join button on success, or showing the error.
 * In both modes the value is cast to CallResult, so any other emitted type throws.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexHeaderOptionItem
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView

class DetailResultObserver(
    val activity: MentalDetailActivity,
    val mode: Int
): Observer<Any> {
    override fun onChanged(value: Any) {
        when(mode) {
            0 -> {
                val result = value as CallResult<*>
                if (result.status.isLoading) {
                    activity.setShowLoadingIndicator(true)
                } else if (result.status.isSuccess) {
                    activity.setShowLoadingIndicator(false)
                    (result.data as ExploreSubscriptionsMentalModel?)?.let { subscription ->
                        activity.presenter.apply {
                            // Stored on the presenter so its later actions work on the loaded
                            // subscription.
                            this.subscription = subscription
                            // Inside the presenter's apply, this.activity is the presenter's
                            // activity; the final reveal below names the observer's activity
                            // explicitly.
                            this.activity.run {
                                dataBinding.run {
                                    tvActionDetailTitle.text = subscription.name
                                    vActionDetailDuration.run {
                                        // The widget is hidden only when there is neither progress
                                        // nor a duration.
                                        this.hideWidget =
                                                subscription.subscription?.progress == null
                                                        && subscription.duration == null
                                        isActionOngoing =
                                            subscription.subscription?.progress != null

                                        // Progress is shown as a percentage on a scale of 100.
                                        subscription.subscription?.progress?.let { progressModel ->
                                            this.maxValue = 100
                                            this.cardProgress = progressModel.percentage
                                            this.label = progressModel.label
                                        }

                                        // Set after the progress label, so duration wins when both
                                        // exist, e.g. a progress label "3 of 10" with duration "4
                                        // weeks" shows "4 weeks".
                                        subscription.duration?.let {
                                            this.label = it
                                        }
                                    }
                                    tvActionDetailDescription.text = subscription.description
                                    // Missing values show "-" and their option is marked not
                                    // visible.
                                    vActionDetailTopHeader.options = ArrayList<ValmedexHeaderOptionItem>().apply {
                                        add(ValmedexHeaderOptionItem(
                                            R.drawable.ic_calendar_primary, subscription.duration ?:"-",
                                            visible = subscription.duration != null
                                        ))
                                        add(ValmedexHeaderOptionItem(
                                            R.drawable.ic_intensity_level,
                                            subscription.difficultyLevel?.value?.capitalizeWord() ?:"-",
                                            visible = subscription.difficultyLevel != null
                                        ))
                                    }

                                    // The detail content is shown only when both duration and
                                    // difficulty level are present.
                                    setShowDetailContent(
                                        subscription.duration != null
                                                && subscription.difficultyLevel != null
                                    )
                                    vActionDetailHeader.run {
                                        // this@apply is the presenter, so the header's callback
                                        // runs the presenter's quitAction.
                                        this.callback = this@apply.quitAction
                                    }
                                    vActionDetailHeader.options = ArrayList<ValmedexHeaderOptionItem>().apply {
                                        add(ValmedexHeaderOptionItem(
                                            R.drawable.ic_mental,
                                            getString(R.string.program_mental_balance_details_header_title),
                                            getString(R.string.program_mental_balance_details_header_subtitle),
                                            HeaderOptions.MENTAL_BALANCE_PLAN
                                        ))
                                        // An empty but non-null benefits string is passed as is
                                        // and marked not visible.
                                        add(ValmedexHeaderOptionItem(
                                            R.drawable.ic_heart,
                                            getString(R.string.program_fitness_details_header_health),
                                            subscription.healthBenefits ?:"-",
                                            visible = !subscription.healthBenefits.isNullOrEmpty()
                                        ))
                                    }

                                    btnJoinOption.run {
                                        text = getString(
                                            R.string.btn_join_today
                                        )
                                        val subscribed = subscription.active
                                        // active true shows quit and hides join, false does the
                                        // reverse, and null hides quit and shows join.
                                        if (subscribed != null) {
                                            btnQuitOption.showCondition(subscribed)
                                            btnJoinOption.showCondition(!subscribed)
                                        } else {
                                            btnQuitOption.stashView()
                                            btnJoinOption.showView()
                                        }
                                    }
                                    // The scroll view is revealed only after all fields are
                                    // filled.
                                    this@DetailResultObserver.activity.dataBinding.nsvScroll.showView()
                                }
                            }
                        }
                    }
                } else {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        activity.processRemoteError(result.status.payload)
                    )
                }
            }
            else -> {
                val result = value as CallResult<*>
                // Loading states are ignored in this mode.
                if (!result.status.isLoading) {
                    if (result.status.isSuccess) {
                        val membership = (result.data as UserMeMyDayModel?)?.mindfulness
                        // True only when a subscribed plan has type CUSTOM_PLAN; null membership
                        // or plans give false.
                        activity.hasLoaded = membership?.subscribedPlans?.any { it.type == FitnessPlanType.CUSTOM_PLAN } == true

                        // The join button is enabled only on success; on failure it keeps its
                        // current state.
                        activity.dataBinding.btnJoinOption.enable()

                    } else {
                        activity.showSnackBar(
                            activity.processRemoteError(result.status.payload)
                        )
                    }
                }
            }
        }
    }

}
