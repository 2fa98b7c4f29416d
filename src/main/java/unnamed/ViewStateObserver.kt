/*
 * Routes values from observed LiveData to one of several screens, choosing the screen and its
 * handling by the integer code fixed at construction. Each onChanged call casts target to the
 * screen type for its code, so code and target must match or the casts throw at runtime. Codes 4
 * and 6 take a ListConsumableEvent and run it with an action wrapping the target. Every other code
 * expects a CallResult and branches on loading, success or anything else, updating adapters,
 * loading indicators, bindings or the activity result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.explore.ExploreMealSlotModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanModel
import com.valmedex.network.models.response.explore.ExploreWorkoutDetailModel
import com.valmedex.section.screens.community.requests.RequestsActivity
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexHeaderOptionItem
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.extensions.capitalizeWords
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import unnamed.AppLogger as Logger

/**
 * Shared result observer; [code] selects which screen [target] is and how the value is handled.
 */
class ViewStateObserver(val target: Any, val code: Int) : Observer<Any?> {
    /**
     * Casts to List<Nothing> and List<ExploreMealSlotModel> are not checked at runtime because of
     * erasure, so a wrong element type only fails later when the items are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Codes 0, 1, 2, 4, 6, 7 and 8 are matched; any other value, such as 3, 5 or 9, falls into
        // the WritePostActivity branch.
        when (code) {
            0 -> {
                // This cast smart-casts value to CallResult for the rest of the branch; any other
                // type throws ClassCastException.
                value as CallResult<*>
                val activity = target as NotificationsSettingsActivity
                // Loading is tested before success; a status that is neither is handled as a
                // failure.
                when {
                    value.status.isLoading -> {
                        // While loading, the adapter shows the list from createOtherList until a
                        // result arrives.
                        activity.notificationsAdapter.value.setList(TemporalHelper.createOtherList())
                    }
                    value.status.isSuccess -> {
                        // The !! throws NullPointerException if a success carries null data.
                        activity.notificationsAdapter.value.setList(value.data!! as List<Nothing>)
                    }
                    else -> {
                        // On failure this passes no status, while code 2 passes the status.
                        activity.notificationsAdapter.value.setList(
                            TemporalHelper.createListWithFallback()
                        )
                    }
                }
            }
            1 -> {
                value as CallResult<*>
                val activity = target as NutritionDetailActivity
                when {
                    value.status.isLoading -> {
                        activity.setShowLoadingIndicator(true)
                    }
                    value.status.isSuccess -> {
                        activity.setShowLoadingIndicator(false)
                        val data = value.data as ExploreNutritionPlanModel?
                        if (data != null) {
                            val presenter = activity.presenter
                            presenter.plan = data
                            val presenterActivity = presenter.activity
                            val binding = presenterActivity.dataBinding
                            binding.tvTitle.text = data.name
                            // The widget hides only when both are missing; with no progress and a
                            // duration of "4 weeks" it is shown, not ongoing, with the label "4
                            // weeks".
                            val hideProgress = data.subscription?.progress == null && data.duration == null
                            val progressView = binding.vActionDetailDuration
                            progressView.hideWidget = hideProgress
                            progressView.isActionOngoing = data.subscription?.progress != null
                            data.subscription?.progress?.let { progress ->
                                progressView.maxValue = 100
                                progressView.cardProgress = progress.percentage
                                progressView.label = progress.label
                            }
                            // Duration is applied after progress, so when both exist the duration
                            // text replaces the progress label while the percentage stays.
                            data.duration?.let { duration ->
                                progressView.label = duration
                            }
                            binding.tvActionDetailDescription.text = data.description
                            val header = binding.vActionDetailHeader
                            header.callback = presenter.headerCallback
                            // The plan item is passed no visibility argument, while the following
                            // items pass one computed from the plan that was just assigned to the
                            // presenter.
                            val planItem = ValmedexHeaderOptionItem(
                                DrawableResources.ic_meal,
                                presenterActivity.getString(StringResources.program_nutrition_details_header_title),
                                presenterActivity.getString(StringResources.program_nutrition_details_header_subtitle),
                                HeaderOptions.NUTRITION_PLAN
                            )
                            val dietItem = ValmedexHeaderOptionItem(
                                DrawableResources.ic_carrot,
                                presenterActivity.getString(StringResources.program_nutrition_details_header_diet),
                                presenter.plan?.diet?.capitalizeWords(", ") ?: "",
                                visible = !presenter.plan?.diet.isNullOrEmpty()
                            )
                            val dailyMenuItem = ValmedexHeaderOptionItem(
                                DrawableResources.ic_daily_menu,
                                presenterActivity.getString(StringResources.program_nutrition_details_header_daily_menu),
                                presenter.plan?.dailyMenu?.capitalizeWords(", ") ?: "",
                                visible = !presenter.plan?.dailyMenu.isNullOrEmpty()
                            )
                            // Health benefits are shown whenever non-null, even when empty, while
                            // diet and daily menu also require non-empty text.
                            val healthItem = ValmedexHeaderOptionItem(
                                DrawableResources.ic_heart,
                                presenterActivity.getString(StringResources.program_nutrition_details_header_health),
                                presenter.plan?.healthBenefits ?: "",
                                visible = presenter.plan?.healthBenefits != null
                            )
                            header.options = arrayListOf(planItem, dietItem, dailyMenuItem, healthItem)
                            val btnQuitOption = presenterActivity.dataBinding.btnQuitOption
                            // Quit and join are mutually exclusive: quit appears only with
                            // subscription progress, join only without it.
                            btnQuitOption.showCondition(data.subscription?.progress != null)
                            val btnJoinOption = presenterActivity.dataBinding.btnJoinOption
                            btnJoinOption.text = presenterActivity.getString(StringResources.btn_join_tomorrow)
                            btnJoinOption.showCondition(data.subscription?.progress == null)
                            // The scroll view is revealed only after a successful, non-null result
                            // has been bound.
                            activity.dataBinding.nsvScroll.showView()
                        }
                    }
                    else -> {
                        activity.setShowLoadingIndicator(false)
                        // The failure payload goes through processRemoteError, and its text is
                        // shown in a snackbar.
                        activity.showSnackBar(activity.processRemoteError(value.status.payload))
                    }
                }
            }
            2 -> {
                value as CallResult<*>
                val activity = target as NutritionPlanDetailActivity
                when {
                    value.status.isLoading -> {
                        activity.categoriesAdapter.value.setList(TemporalHelper.createOtherList())
                    }
                    value.status.isSuccess -> {
                        val data = value.data!! as List<ExploreMealSlotModel>
                        // Slots with a count of exactly 0 are dropped; a null count is kept and
                        // shown as 0. For slots A(3), B(0) and C(null), the list becomes
                        // Header(A,3), Recipes(A), Header(C,0), Recipes(C).
                        val filtered = data.filterNot { info -> info.recipesCount == 0 }
                        // Only the success path posts through runOnUiThread. Loading and failure
                        // call setList directly.
                        // Each slot shows as its header (with its recipe count) and its recipes row,
                        // the two items the plan's adapter binds.
                        activity.runOnUiThread {
                            activity.categoriesAdapter.value.setList(filtered.flatMap { slot -> listOf(HeaderViewItem(slot.type, slot.recipesCount ?: 0), RecipesLoaded(slot.recipes)) })
                        }
                    }
                    else -> {
                        // Unlike code 0, the failure fallback here receives the status.
                        activity.categoriesAdapter.value.setList(
                            TemporalHelper.createListWithFallback(
                                value.status
                            )
                        )
                    }
                }
            }
            // The consumable event runs its entries with an action wrapping the requests screen
            // and then clears them; the number is passed as is.
            4 -> (value as ListConsumableEvent).runAndClear(ConsumableEventAction(target as RequestsActivity, 10))
            6 -> (value as ListConsumableEvent).runAndClear(SplashActivityCallback(target as SplashActivity, 1))
            7 -> {
                value as CallResult<*>
                // weightLazyTwo is cast as nullable, so a null value skips the indicator calls,
                // while a non-null value of another type throws.
                val sheet = target as TargetWeightBottomSheet
                when {
                    value.status.isLoading -> {
                        (sheet.weightLazyTwo.value as ProfileGoalsActivity?)?.setShowLoadingIndicator(true)
                    }
                    value.status.isSuccess -> {
                        (sheet.weightLazyTwo.value as ProfileGoalsActivity?)?.setShowLoadingIndicator(false)
                        (value.data as UserMeProfileModel?)?.let { data ->
                            Logger.instance.debug("Got New Profile Data: $data")
                            // Joins the input text and its suffix with a space, so "72" and "kg"
                            // give "72 kg".
                            val newValue = "${sheet.dataBinding.inputLayout.text} ${sheet.dataBinding.inputLayout.suffixText}"
                            // The result goes out before the dismiss; dismissAllowingStateLoss
                            // avoids the IllegalStateException a normal dismiss raises after the
                            // state has been saved.
                            sheet.sendResult(Pair(6787, newValue))
                            sheet.dismissAllowingStateLoss()
                        }
                    }
                    else -> {
                        (sheet.weightLazyTwo.value as ProfileGoalsActivity?)?.setShowLoadingIndicator(false)
                        // Error display is enabled before the message is set; when
                        // processRemoteError returns null, the generic error text is used.
                        sheet.dataBinding.inputLayout.isErrorEnabled = true
                        sheet.dataBinding.inputLayout.error = (sheet.weightLazyOne.value as BaseActivity<*, *>).processRemoteError(value.status.payload)
                                ?: sheet.getString(StringResources.error_generic_body)
                    }
                }
            }
            8 -> {
                value as CallResult<*>
                val activity = target as WorkoutsActivity
                when {
                    value.status.isLoading -> {
                        // Loading is toggled through the companion showLoading function, which
                        // takes the activity explicitly.
                        WorkoutsActivity.showLoading(activity, true)
                    }
                    value.status.isSuccess -> {
                        WorkoutsActivity.showLoading(activity, false)
                        (value.data as ExploreWorkoutDetailModel?)?.let { exploreModel ->
                            activity.exploreWorkoutDetail = exploreModel
                            // The raw model is kept on the activity, and its converted form is
                            // stored in the view model, which is what bindWorkout receives.
                            activity.viewModel.workoutData = exploreModel.convertToMyDayModel()
                            activity.presenter.bindWorkout(activity.viewModel.workoutData!!)
                        }
                    }
                    else -> {
                        // On failure the indicator is turned off and the processed remote error is
                        // shown, as in code 1.
                        WorkoutsActivity.showLoading(activity, false)
                        activity.showSnackBar(activity.processRemoteError(value.status.payload))
                    }
                }
            }
            else -> {
                // This default branch serves every unmatched code, so its target must be a
                // WritePostActivity.
                value as CallResult<*>
                val activity = target as WritePostActivity
                when {
                    value.status.isLoading -> {
                        activity.showLoading()
                    }
                    value.status.isSuccess -> {
                        activity.hideLoading()
                        val post = value.data as CommunityPostModel?
                        activity.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("POST", post as Parcelable)
                        })
                        activity.finish()
                    }
                    else -> {
                        // On failure only the loading state is cleared; no result is set and the
                        // activity stays open.
                        activity.hideLoading()
                    }
                }
            }
        }
    }
}
