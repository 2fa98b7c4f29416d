/*
 * Reacts to emissions of CallResult on the fitness detail screen. Selector 0 renders a workout: it
 * toggles the loading indicator and stores the model on the activity's presenter. It then fills
 * the title, duration card, header options, description, plan header and join/quit buttons, and
 * shows the scroll view; on error it shows a snackbar built from the remote error. Any other
 * selector handles the my day result: it ignores loading, sets hasLoaded from the subscribed plans
 * and enables the join button, or shows the error snackbar.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexHeaderOptionItem
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView

/**
 * Observer for fitness detail screen: [selector] 0 handles the workout detail, any other value the my day result
 */
class FitnessDetailObserver(
    @JvmField val activity: FitnessDetailActivity,
    @JvmField val selector: Int
) : Observer<Any?> {

    /**
     * data must be a CallResult in both branches; any other type throws ClassCastException.
     */
    override fun onChanged(data: Any?) {

        // The selector is fixed at construction, so one instance handles only one kind of
        // emission.
        when (selector) {

            //fitness detail view start
            0 -> {

                // A null emission also fails here, because the cast target is non-nullable.
                val nonNullData = data as CallResult<*>

                val status = nonNullData.status

                //loading
                if (status.isLoading) {
                    // During loading only the indicator is switched on; nothing else in the view
                    // is touched.
                    activity.setShowLoadingIndicator(true)
                }

                //success
                else if (status.isSuccess) {

                    //dismiss loading view
                    activity.setShowLoadingIndicator(false)

                    //cast to specific type
                    val nonNullModel = nonNullData.data as ExploreSubscriptionsWorkoutModel?
                    nonNullModel?.let { workoutModel ->
                        activity.presenter.let { presenter ->
                            presenter.workout = workoutModel
                            // The presenter's workout is assigned before the header options below
                            // read presenter.workout, so they reflect this same model.
                            presenter.activity.dataBinding.let { binding ->

                                //set header value
                                binding.tvActionDetailTitle.text = workoutModel.name

                                //hide empty widget
                                val hideDurationWidget =
                                    workoutModel.subscription?.progress == null && workoutModel.duration == null
                                // The duration card is hidden only when there is neither
                                // subscription progress nor a duration.
                                binding.vActionDetailDuration.hideWidget = hideDurationWidget

                                //card progress
                                val shouldShowActionOngoingIcon = workoutModel.subscription?.progress != null
                                // The ongoing icon shows whenever subscription progress exists,
                                // whatever the duration.
                                binding.vActionDetailDuration.isActionOngoing = shouldShowActionOngoingIcon

                                //determine subscription progress
                                workoutModel.subscription?.progress?.let { nonNullProgress ->
                                    binding.vActionDetailDuration.maxValue = 100
                                    // maxValue is fixed at 100, so percentage is read on a 0 to
                                    // 100 scale.
                                    binding.vActionDetailDuration.cardProgress = nonNullProgress.percentage
                                    // If a duration is also present, the label set here is
                                    // overwritten just below, so the duration string wins over the
                                    // progress label.
                                    binding.vActionDetailDuration.label = nonNullProgress.label
                                }

                                //determine summary
                                workoutModel.duration?.let { nonNullDuration ->
                                    binding.vActionDetailDuration.label = nonNullDuration
                                }

                                //header options
                                val headerOptionsBuilder =
                                    ArrayList<ValmedexHeaderOptionItem>().apply {
                                        // Items with no value keep the placeholder text - but are
                                        // marked invisible; for example, duration 20 min with no
                                        // difficulty level shows only the calendar item.
                                        add(
                                            ValmedexHeaderOptionItem(
                                                icon = IconResources.ic_calendar_primary,
                                                text = presenter.workout?.duration ?: "-",
                                                visible = presenter.workout?.duration != null
                                            )
                                        )
                                        add(
                                            ValmedexHeaderOptionItem(
                                                icon = IconResources.ic_intensity_level,
                                                text = presenter.workout?.difficultyLevel?.value?.capitalizeWord()
                                                    ?: "-",
                                                visible = presenter.workout?.difficultyLevel != null
                                            )
                                        )
                                    }
                                binding.vActionDetailTopHeader.options = headerOptionsBuilder

                                // True only when both duration and difficulty level are set; a
                                // workout with a duration but no difficulty passes false to
                                // setShowDetailContent.
                                val hideDetailView =
                                    workoutModel.duration != null && workoutModel.difficultyLevel != null
                                presenter.activity.setShowDetailContent(hideDetailView)

                                //description
                                binding.tvActionDetailDescription.text = workoutModel.description

                                //plan header view
                                binding.vActionDetailHeader.let { planHeaderView ->
                                    planHeaderView.callback = presenter.quitHandler

                                    //header options builder
                                    val planHeaderOptionsBuilder =
                                        ArrayList<ValmedexHeaderOptionItem>().apply {
                                            // The fitness plan item sets no visible flag, unlike
                                            // the two items after it, and is the only one tagged
                                            // with a HeaderOptions value.
                                            add(
                                                ValmedexHeaderOptionItem(
                                                    icon = IconResources.ic_fitness_plan,
                                                    text = presenter.activity.getString(StringResources.program_fitness_details_header_title),
                                                    description = presenter.activity.getString(StringResources.program_fitness_details_header_subtitle),
                                                    option = HeaderOptions.FITNESS_PLAN
                                                )
                                            )
                                            // An empty equipment string is hidden but keeps the
                                            // empty string as its description, because the -
                                            // fallback applies only to null.
                                            add(
                                                ValmedexHeaderOptionItem(
                                                    icon = IconResources.ic_barbell_primary,
                                                    text = presenter.activity.getString(StringResources.program_fitness_details_header_equipment),
                                                    description = presenter.workout?.equipment ?: "-",
                                                    visible = !presenter.workout?.equipment.isNullOrEmpty()
                                                )
                                            )
                                            // Health benefits follow the same rule as equipment:
                                            // hidden when null or empty, and described by - only
                                            // when null.
                                            add(
                                                ValmedexHeaderOptionItem(
                                                    icon = IconResources.ic_heart,
                                                    text = presenter.activity.getString(StringResources.program_fitness_details_header_health),
                                                    description = presenter.workout?.healthBenefits
                                                        ?: "-",
                                                    visible = !presenter.workout?.healthBenefits.isNullOrEmpty()
                                                )
                                            )
                                        }

                                    //set options
                                    planHeaderView.options = planHeaderOptionsBuilder

                                }

                                //join button
                                binding.btnJoinOption
                                    .setText(presenter.activity.getString(StringResources.btn_join_today))

                                //quit button
                                val nonNullStatus = workoutModel.active
                                // A known active flag drives the quit button with the flag and the
                                // join button with its negation; with no flag the quit button is
                                // stashed and join is shown.
                                if (nonNullStatus != null) {
                                    binding.btnQuitOption.showCondition(nonNullStatus)
                                    binding.btnJoinOption.showCondition(!nonNullStatus)
                                } else {
                                    binding.btnQuitOption.stashView()
                                    binding.btnJoinOption.showView()
                                }

                            }
                        }

                        // The scroll view is shown only when the success result carried a non-null
                        // workout model.
                        activity.dataBinding.nsvScroll.showView()
                    }
                }

                //error
                else {

                    //dismiss loading view
                    activity.setShowLoadingIndicator(false)

                    // Any status that is neither loading nor success lands here; status.error goes
                    // through processRemoteError before display.
                    val remoteError = status.error
                    activity.showSnackBar(activity.processRemoteError(remoteError))
                }
            }
            //fitness detail view end

            //my day start
            else -> {

                // Same cast rule as the first branch: non-CallResult or null data throws.
                val nonNullData = data as CallResult<*>

                val status = nonNullData.status

                //nothing to do while loading
                if (!status.isLoading) {

                    //success
                    if (status.isSuccess) {

                        //cast to specific type
                        val nonNullSelectedPlan = nonNullData.data as UserMeMyDayModel?
                        val nonNullSubscribedPlansList = nonNullSelectedPlan?.move?.subscribedPlans
                        // hasLoaded becomes true only if some subscribed plan is a custom plan; a
                        // null model, move or plan list, or an empty list, gives false.
                        activity.hasLoaded = nonNullSubscribedPlansList?.any {
                            it.type == FitnessPlanType.CUSTOM_PLAN
                        } ?: false

                        //enable join button
                        activity.dataBinding.btnJoinOption.enable()

                    }

                    //error
                    else {

                        // On error the join button is left as it was and only the snackbar is
                        // shown.
                        val remoteError = status.error
                        activity.showSnackBar(activity.processRemoteError(remoteError))

                    }
                }
            }
            //my day end
        }
    }
}
