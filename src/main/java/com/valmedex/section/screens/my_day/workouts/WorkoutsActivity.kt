/*
 * Shows one workout, taken either from a passed-in My Day workout or fetched by explore id.
 * initializesArguments stores the ids and origin and gives the workout to the view model, which
 * flattens it into list rows. doOnCreated then reads those fields, so it relies on them being set
 * first; with the defaults (-1, UNKNOWN) it takes the local-data branch and shows the save button.
 * insetRules sizes the toolbar, header and CTA bar around the system bars. onResult takes pairs of
 * a numeric request code and a value, and either retitles the header or closes the screen.
 */
package com.valmedex.section.screens.my_day.workouts

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.valmedex.R
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.explore.ExploreWorkoutDetailModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.manager.CallManager
import unnamed.EventSyncCallback
import unnamed.ApiCallHandler
import unnamed.AndroidCompatUtils
import unnamed.ResultListener
import unnamed.ViewStateObserver
import unnamed.WorkoutCategory
import unnamed.WorkoutHeaderBinder
import unnamed.WorkoutTracker
import unnamed.WorkoutsActivityHolder
import unnamed.WorkoutsBinding

class WorkoutsActivity :
    BaseActivity<WorkoutsBinding, WorkoutsViewModel>(),
    ResultListener<Any> {

    companion object {
        const val defaultValue = 0

        /**
         * Returns the lazily built tracker, so the first call constructs it with this activity.
         */
        @JvmStatic
        fun getContentHelper(activity: WorkoutsActivity): WorkoutTracker = activity.contentHelperLazy

        @JvmStatic
        fun showLoading(activity: WorkoutsActivity, loading: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(loading, false)
        }
    }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass: Class<WorkoutsViewModel> = WorkoutsViewModel::class.java

    override fun layoutToInflate(): Int = R.layout.activity_myday_workout

    /**
     * Used below as the context for dpInPx and as the owner passed to ApiCallHandler.observe.
     */
    val self: WorkoutsActivity by lazy { this }

    /**
     * Built on first access. onResult and doOnCreated reach the header card, bindWorkout and the
     * activity through it.
     */
    val presenter: WorkoutHeaderBinder by lazy { WorkoutHeaderBinder(this) }

    val browseDetailHelper: WorkoutsActivityHolder by lazy { WorkoutsActivityHolder(this) }

    val contentHelperLazy: WorkoutTracker by lazy { WorkoutTracker(this) }

    @JvmField var savedArguments: Bundle? = null

    var isFirstLoad = true

    // Cleared while a toolbar fade runs, set back by WorkoutsScrollAction when it ends.
    var toolbarAnimationEnabled = true

    var myDayWorkoutFitnessId: Long = -1
    /**
     * -1 means no explore id was passed. doOnCreated compares against -1L to choose between a
     * remote fetch and the local workout.
     */
    var exploreWorkoutId: Long = -1
    var exploreWorkoutDetail: ExploreWorkoutDetailModel? = null
    var navigatedFrom: WorkoutCategory = WorkoutCategory.UNKNOWN
    lateinit var handler: Handler
    lateinit var callManager: CallManager

    override fun initializesArguments(arguments: Bundle) {
        myDayWorkoutFitnessId = arguments.getLong("MY_DAY_WORKOUT_FITNESS_ID", -1)
        if (intent.hasExtra("WORKOUT_DATA")) {
            // The workoutData setter already runs setWorkoutList, so the list is built at this
            // assignment as well as by the next call.
            viewModel.workoutData = AndroidCompatUtils.getParcelableCompat(
                arguments, "WORKOUT_DATA", UserMeMyDayWorkoutModel::class.java
            ) as UserMeMyDayWorkoutModel?
            viewModel.setWorkoutList()
        }
        exploreWorkoutId = arguments.getLong("EXPLORE_WORKOUT_ID", -1)
        // A missing key gives -2, and any negative index maps to UNKNOWN. For example, a stored 0
        // selects the first enum constant, while an index at or past the enum's count throws.
        val navigatedFromIdx = arguments.getInt("NAVIGATED_FROM", -2)
        navigatedFrom = (
            if (navigatedFromIdx >= 0) {
                WorkoutCategory.values()[navigatedFromIdx]
            } else {
                WorkoutCategory.UNKNOWN
            }
            )
    }

    /**
     * The toolbar height is the action bar size plus the top inset. For example, 56 px + 24 px
     * gives 80 px. The top padding keeps the toolbar content below the status bar.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val toolbarContainerLayoutParams =
            dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams
        val totalHeight = actionBarSize().toInt() + systemWindowInsets.top
        toolbarContainerLayoutParams.height = totalHeight
        dataBinding.clToolbarContainer.updatePadding(top = systemWindowInsets.top)
        // The background is reassigned the same params so it matches the container's 80 px-style
        // total height.
        dataBinding.clToolbarBackground.layoutParams.let {
            it.height = totalHeight
            dataBinding.clToolbarBackground.layoutParams = it
        }
        val workoutHeaderLayoutParams =
            dataBinding.clWorkoutHeader.layoutParams as ViewGroup.MarginLayoutParams
        // The header starts 76 dp below the toolbar's full height, so it moves with the status bar
        // inset.
        workoutHeaderLayoutParams.topMargin = totalHeight + 76f.dpInPx(self).toInt()
        // Bottom padding keeps the CTA buttons above the navigation bar.
        dataBinding.llWorkoutCtaContainer.updatePadding(bottom = systemWindowInsets.bottom)
    }

    override fun onResult(result: Any) {
        // Any result that is not a Pair, or whose first element is not a Number, throws a
        // ClassCastException. A null second element is ignored.
        val pair = result as Pair<*, *>
        val value = pair.second
        if (value != null) {
            val behavior = presenter
            val requestCode = (pair.first as Number).toInt()
            // A String result updates the header title; the mark-complete sheet's true closes the screen
            if (requestCode == 6839 && value is String) {
                behavior.fitnessHeaderCard?.title = value
            } else if (requestCode == 8781 && value == true) {
                behavior.activity.finish()
            }
        }
    }

    override fun doOnCreated() {
        val behavior = presenter
        val activity = behavior.activity
        val binding = activity.dataBinding
        val navigatedFrom = activity.navigatedFrom
        // The save button is hidden only when the screen was opened from a program or challenge
        // detail.
        binding.btnSaveOption.showCondition(
            navigatedFrom != WorkoutCategory.PROGRAM_DETAIL &&
                navigatedFrom != WorkoutCategory.CHALLENGE_DETAIL
        )

        val receive = EventSyncCallback(11, activity, binding)
        binding.nestedScrollView.setOnScrollChangeListener(receive)
        // With an explore id, the detail is fetched and its states go to a ViewStateObserver.
        // Otherwise the local workout is bound, and nothing is bound when workoutData is null.
        if (activity.exploreWorkoutId != -1L) {
            val helperActivity = activity.browseDetailHelper.activity
            ApiCallHandler.observe(
                helperActivity.viewModel.fetchBrowseWorkoutDetailData(helperActivity.exploreWorkoutId),
                helperActivity.self,
                ViewStateObserver(helperActivity, 8)
            )
        } else {
            activity.viewModel.workoutData?.let {
                behavior.bindWorkout(it)
            }
        }
    }

    /**
     * Finishes directly instead of calling the superclass back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
