/*
 * Shows the start screen of a mental exercise and loads its details before the user starts it.
 * initializesArguments stores the plan, check-in, exercise id, exercise type and source screen.
 * doOnCreated asks the view model for the detail data with these values and observes it through
 * ScreenResultObserver. It then wires the back, save, start and mark buttons to ItemActionHandler
 * instances, indexed 0 to 3, on presenter. The helpers are built lazily by
 * MentalExerciseDetailSupplier. A mark-as-complete answer with request code 4562 returns through
 * onResult and leaves the screen by clicking the back button.
 */
package com.valmedex.section.screens.my_day.mental_balance.exercises

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import unnamed.ApiCallHandler
import unnamed.DetailScreenBinding
import unnamed.ExerciseSource
import unnamed.ExerciseType
import unnamed.ItemActionHandler
import unnamed.MentalExerciseDetailAdapter
import unnamed.MentalExerciseDetailDialog
import unnamed.MentalExerciseDetailHelper
import unnamed.MentalExerciseDetailSupplier
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.ScreenResultObserver

class MentalExerciseDetailActivity : BaseActivity<DetailScreenBinding, MentalBalanceViewModel>(), ResultListener<Pair<Int, Boolean?>> {

    companion object {
        const val UNSET_CODE = 0

        @JvmStatic
        fun trackerOf(activity: MentalExerciseDetailActivity): MentalExerciseDetailDialog {
            return activity.tracker
        }

        @JvmStatic
        fun showLoading(activity: MentalExerciseDetailActivity, isLoading: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(isLoading, false)
        }
    }

    var exercise: MentalExerciseModel? = null
    var planName: String? = null
    var dailyCheckInId: String? = null
    @JvmField
    var callManager: CallManager? = null
    @JvmField
    var bundle: Bundle = Bundle()
    /**
     * Each helper is built on first access by MentalExerciseDetailSupplier from an index of 0 to
     * 3, and the result is cast to the type paired with that index.
     */
    val activity: MentalExerciseDetailActivity by lazy { MentalExerciseDetailSupplier(this, 0).invoke() as MentalExerciseDetailActivity }
    val presenter: MentalExerciseDetailAdapter by lazy { MentalExerciseDetailSupplier(this, 1).invoke() as MentalExerciseDetailAdapter }
    val container: MentalExerciseDetailHelper by lazy { MentalExerciseDetailSupplier(this, 2).invoke() as MentalExerciseDetailHelper }
    val tracker: MentalExerciseDetailDialog by lazy { MentalExerciseDetailSupplier(this, 3).invoke() as MentalExerciseDetailDialog }
    /**
     * These defaults remain when an argument is missing: AUDIOBOOK, plan -1, check-in -1, empty
     * exercise id and UNKNOWN source.
     */
    var exerciseType: ExerciseType = ExerciseType.AUDIOBOOK
    var planId: Long = -1L
    var activityCheckInId: Int = -1
    var mentalExerciseId: String = ""
    var navigatedFrom: ExerciseSource = ExerciseSource.UNKNOWN

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass: Class<MentalBalanceViewModel> get() = MentalBalanceViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        planId = arguments.getLong("PLAN_ID", -1L)
        planName = arguments.getString("PLAN_NAME")
        dailyCheckInId = arguments.getString("DAILY_CHECK_IN_ID")
        activityCheckInId = arguments.getInt("ACTIVITY_CHECK_IN_ID", -1)
        mentalExerciseId = arguments.getString("MENTAL_EXERCISE_ID", "")
        // -1 marks an explicitly missing value; it and any other negative fall back to the default
        val exerciseTypeIndex = arguments.getInt("MENTAL_EXERCISE_TYPE", -2)
        exerciseType = when {
            // A non-negative value is an ordinal and must lie inside ExerciseType.values(), so 1
            // selects the second constant.
            exerciseTypeIndex >= 0 -> ExerciseType.values()[exerciseTypeIndex]
            else -> ExerciseType.AUDIOBOOK
        }
        val navigatedFromIndex = arguments.getInt("NAVIGATED_FROM", -2)
        navigatedFrom = when {
            navigatedFromIndex >= 0 -> ExerciseSource.values()[navigatedFromIndex]
            else -> ExerciseSource.UNKNOWN
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        val safeArea = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The toolbar grows by the status bar inset, for example a 147px action bar and a 63px
            // inset give 210px.
            height = actionBarSize().toInt() + safeArea.top
        }
        dataBinding.clToolbarContainer.apply {
            // The matching top padding keeps the toolbar content below the status bar inside the
            // taller container.
            setPadding(paddingLeft, safeArea.top, paddingRight, paddingBottom)
        }
        dataBinding.llMentalExerciseCtaContainer.apply {
            // Only the bottom padding of the button area changes, set to the navigation inset.
            setPadding(paddingLeft, paddingTop, paddingRight, safeArea.bottom)
        }
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_mental_exercise_start
    }

    override fun onResult(result: Pair<Int, Boolean?>) {
        result.let {
            if (null != it.second) {
                val detailPresenter = presenter
                // 4562: request code of the mark-as-complete dialog
                if (it.first == 4562) {
                    // Clicking the back button, not calling finish directly, makes the index-0
                    // back action on ItemActionHandler run as well.
                    detailPresenter.activity.dataBinding.btnBackOption.callOnClick()
                }
            }
        }
    }

    override fun doOnCreated() {
        val detailPresenter = presenter
        val detailActivity = detailPresenter.activity
        val helperActivity = detailActivity.container.activity
        // The request uses the plan id, exercise id and type read by initializesArguments, and 26
        // is the tag given to the observer.
        ApiCallHandler.observe(
            helperActivity.viewModel.fetchBrowseMindfulnessDetailData(
                helperActivity.planId,
                helperActivity.mentalExerciseId,
                helperActivity.exerciseType
            ),
            helperActivity.activity,
            ScreenResultObserver(helperActivity, 26)
        )

        val binding = detailActivity.dataBinding
        val source = detailActivity.navigatedFrom
        // Saving is not offered when opened from a program or a challenge
        binding.btnSaveOption.showCondition(source != ExerciseSource.PROGRAM_DETAIL && source != ExerciseSource.CHALLENGE_DETAIL)
        // All four buttons share the activity's debouncer, and the index passed to
        // ItemActionHandler picks the action.
        binding.btnBackOption.debounceOrClick("Mental Exercise Detail", null, detailActivity.debouncer, ItemActionHandler(detailPresenter, binding, 0))
        binding.btnSaveOption.debounceOrClick("Mental Exercise Detail", null, detailActivity.debouncer, ItemActionHandler(detailPresenter, binding, 1))
        binding.btnStartMentalExerciseOption.debounceOrClick("Mental Exercise Detail", null, detailActivity.debouncer, ItemActionHandler(detailPresenter, binding, 2))
        binding.btnMarkMentalExerciseOption.debounceOrClick("Mental Exercise Detail", null, detailActivity.debouncer, ItemActionHandler(detailPresenter, binding, 3))
    }

    override fun onBackPressed() {
        // The system back finishes directly, without the back button's ItemActionHandler action.
        finish()
    }

}
