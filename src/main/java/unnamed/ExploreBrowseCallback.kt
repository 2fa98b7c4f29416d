/*
 * Observes call results for three browse screens (breathing, meditation, workouts) and the My Day
 * dashboard. It picks the branch from baseType and casts the three untyped constructor objects to
 * the types that branch needs. Each branch handles the status in the same order. A loading status
 * only updates the loading UI. A success status applies any filter metadata and then the list
 * data. Any other status shows the processed remote error. For browse screens, a non-empty list
 * leads to a UI-thread update and then a bookmark fetch; the My Day branch instead routes the day
 * response to a section binder.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.support.helper.tuples.then

/**
 * What outer, target and view must be depends on baseType; objects of other types make the casts
 * throw ClassCastException when the first value arrives. Any baseType other than 0, 1 or 2 is
 * handled as the My Day case.
 */
class ExploreBrowseCallback(
    private val outer: Any,
    private val target: Any,
    private val baseType: Int,
    private val view: Any
): Observer<Any?> {
    override fun onChanged(value: Any?) {
        if(baseType == 0){
            // Only the outer CallResult type is checked at runtime, because generic arguments are
            // erased, so a wrong element type shows up only where elements are used.
            val result = value as CallResult<DataModel<List<com.valmedex.network.models.response.explore.ExploreBreathingModel>>>
            val controller = outer as ExploreBreathingController
            val activity = target as ExploreBrowseBreathingActivity
            val browseController = view as BreathingBrowseController
            val status = result.status
            if (status.isLoading) {
                // Loading passes 3, while both the success and the failure branch pass 2, so the
                // loading value is replaced whichever way the call ends.
                ExploreBreathingController.setLoadingState(controller, 3)
            } else if (status.isSuccess) {
                ExploreBreathingController.setLoadingState(controller, 2)
                val dataModel = result.`object`
                if(dataModel != null){
                    // Passes false for an empty list, so the controls follow the latest result
                    // rather than keeping an earlier visibility.
                    browseController.setButtonsVisible(dataModel.getData().isNotEmpty())
                    val meta = dataModel.getMeta()
                    // With null metadata the filters are left untouched. Otherwise initFilters
                    // runs first, and any null list in the metadata becomes an empty list, so each
                    // setter receives a non-null list.
                    if(meta != null){
                        activity.getViewModel().also {
                            it.initFilters()
                            it.setCategoryFilters(meta.getCategories()?: emptyList())
                            it.setDifficultyLevelFilters(meta.getDifficultyLevels()?: emptyList())
                            it.setBreathingPatternsFilters(meta.getBreathingPatterns()?: emptyList())
                            it.setDurationFilters(meta.getDurations()?: emptyList())
                        }
                    }
                    // For an empty list nothing more happens: the exercise map keeps its previous
                    // contents, no runnable is posted and no bookmarks are fetched.
                    if(dataModel.getData().isNotEmpty()){
                        activity.getViewModel().setBreathingExercisesMap(dataModel.getData())
                        val uiActivity = browseController.activity
                        // runOnUiThread runs the runnable at once if this callback is already on
                        // the main thread; otherwise it is queued there.
                        uiActivity.runOnUiThread(SwitchRunnable3(19,uiActivity,browseController))
                        // The bookmark fetch starts only after the exercise map has been stored,
                        // and goes through the controller's activity rather than the target
                        // activity.
                        controller.activity.getViewModel().fetchBrowseBookmarkedBreathingExercisesData()
                    }
                }
            } else {
                ExploreBreathingController.setLoadingState(controller, 2)
                activity.showSnackBar(activity.processRemoteError(status.error))
            }
        }
        else if(baseType == 1){
            // Mirrors the breathing branch, except that no breathing-pattern filter is set and the
            // meditation map and meditation bookmarks are used instead.
            val result = value as CallResult<DataModel<List<com.valmedex.network.models.response.explore.ExploreMeditationModel>>>
            val controller = outer as MeditationBrowseController2
            val activity = target as ExploreBrowseMeditationActivity
            val browseController = view as MeditationBrowseController
            val status = result.status
            if (status.isLoading) {
                MeditationBrowseController2.setLoadingState(controller, 3)
            } else if (status.isSuccess) {
                MeditationBrowseController2.setLoadingState(controller, 2)
                val dataModel = result.`object`
                if(dataModel != null){
                    browseController.setButtonsVisible(dataModel.getData().isNotEmpty())
                    val meta = dataModel.getMeta()
                    if(meta != null){
                        activity.getViewModel().also {
                            it.initFilters()
                            it.setCategoryFilters(meta.getCategories()?: emptyList())
                            it.setDifficultyLevelFilters(meta.getDifficultyLevels()?: emptyList())
                            it.setDurationFilters(meta.getDurations()?: emptyList())
                        }
                    }
                    if(dataModel.getData().isNotEmpty()){
                        activity.getViewModel().setMeditationExercisesMap(dataModel.getData())
                        val uiActivity = browseController.activity
                        uiActivity.runOnUiThread(SwitchRunnable3(20,uiActivity,browseController))
                        controller.activity.getViewModel().fetchBrowseBookmarkedMeditationExercisesData()
                    }
                }
            } else {
                MeditationBrowseController2.setLoadingState(controller, 2)
                activity.showSnackBar(activity.processRemoteError(status.error))
            }
        }
        else if(baseType == 2){
            // Workout data arrives as a String-keyed map with untyped values; this branch reads
            // result.data and status.payload, where the other branches read result.object and
            // status.error.
            val result = value as CallResult<DataModel<HashMap<String,Any?>>>
            val controller = outer as BrowseWorkoutsActions
            val activity = target as ExploreBrowseWorkoutsActivity
            val presenter = view as BrowseWorkoutsHolder
            val status = result.status
            if (status.isLoading) {
                controller.setLoading()
            } else if (status.isSuccess) {
                controller.setLoading(false)
                val dataModel = result.data
                if(dataModel != null){
                    presenter.setControlsVisible(dataModel.data.isNotEmpty())
                    // Inside apply, difficultyLevel, duration, workoutType and workoutEquipment
                    // resolve against the metadata object; a null meta skips filter setup
                    // entirely.
                    dataModel.meta?.apply {
                        activity.viewModel.also {
                            it.initFilters()
                            it.difficultyLevelFilters = difficultyLevel ?: emptyList()
                            it.durationFilters = duration ?: emptyList()
                            it.workoutTypeFilters = workoutType ?: emptyList()
                            it.equipmentFilters = workoutEquipment ?: emptyList()
                        }
                    }
                    if(dataModel.data.isNotEmpty()){
                        // Each entry is transformed together with its own key, so "k" mapped to
                        // list L becomes "k" mapped to transform(L, "k"). Each value must be a
                        // List or the cast throws, and the result is copied into a new HashMap
                        // before it is assigned.
                        activity.viewModel.workouts = HashMap(dataModel.data.mapValues { activity.viewModel.transform(it.value as List<Any>, it.key) as List<ExploreModel> })
                        val uiActivity = presenter.activity
                        uiActivity.runOnUiThread(SwitchRunnable3(22,uiActivity,presenter))
                        activity.listBehavior.activity.viewModel
                            .fetchBrowseBookmarkedWorkoutsData()
                    }
                }
            } else {
                controller.setLoading(false)
                activity.showSnackBar(activity.processRemoteError(status.payload))
            }
        }
        else{
            // In the My Day case, target is the requested section and view is the fragment that
            // shows it.
            val result = value as CallResult<UserMeMyDayModel>
            val dataController = outer as DashboardDataController
            val section = target as MyDaySection
            val fragment = view as MyDayFragment
            val status = result.status
            if (status.isLoading) {
                val dataBinding = dataController.host.getDataBinding()
                // While loading, only the binding section for the requested section enters the
                // loading state. NUTRITION_PLAN and EAT share the eat section, FITNESS_PLAN and
                // MOVE share the move section, and any other section gets no loading UI.
                when (section) {
                    MyDaySection.NUTRITION_PLAN, MyDaySection.EAT -> {
                        dataBinding.eatSection.setState(ViewState.LOADING.then(null))
                    }
                    MyDaySection.FITNESS_PLAN, MyDaySection.MOVE -> {
                        dataBinding.moveSection.setState(ViewState.LOADING.then(null))
                    }
                    MyDaySection.MINDFULNESS -> {
                        dataBinding.mindfulnessSection.setState(ViewState.LOADING.then(null))
                    }
                    MyDaySection.PROGRESS_WIDGETS -> {
                        dataBinding.progressWidgetsSection.setState(ViewState.LOADING.then(null))
                    }
                    else -> {

                    }
                }
            } else if (status.isSuccess) {
                val day = result.`object`
                if(day != null){
                    // Mindfulness, move and every progress widget are given the day's own date
                    // before any binder receives them.
                    day.getMindfulness()?.also {
                        it.setDate(day.getDate())
                    }
                    day.getMove()?.also {
                        it.setDate(day.getDate())
                    }
                    // The today flag holds only when the response date equals
                    // LocalDate.now() (the device's date).
                    fragment.getDataBinding().eatSection.setToday(org.threeten.bp.LocalDate.now() == day.getDate())
                    day.getProgressWidgets()?.forEach { widget ->
                        widget.setDate(day.getDate())
                    }
                    // The fragment's view model gets a nutrition plan id only when eat, its
                    // nutrition plan and the id are all non-null; otherwise setNutritionPlanId is
                    // not called.
                    day.getEat()?.getNutritionPlan()?.getId()?.apply {
                        fragment.getViewModel().setNutritionPlanId(this)
                    }
                    // Matching on ordinals ties each case to the declaration order of
                    // MyDaySection, so moving or inserting a constant changes which binder call a
                    // section reaches.
                    val host = dataController.host
                    // Branches on the ordinal of the section
                    when (section.ordinal) {
                        // This case sets the host view model's id even when the plan is null, in
                        // which case it passes null.
                        6 -> {
                            val viewModel = host.getViewModel()
                            val nutritionPlan = day.getNutritionPlan()
                            viewModel.setNutritionPlanId(nutritionPlan?.getId())
                            val binder = host.getDashboardBinder()
                            val plan = day.getNutritionPlan()
                            val dataBinding = binder.fragment.getDataBinding()
                            if (plan != null) {
                                // Slots are shown sorted by orderIndex, so slots with orderIndex
                                // 2, 0, 1 appear as 0, 1, 2. Card items are set even for an empty
                                // list, and the empty view is then shown instead of the normal
                                // state.
                                val sortedSlots = plan.getMealSlots().sortedBy { it.orderIndex }
                                dataBinding.eatSection.setCardItems(Pair(sortedSlots, binder.mealSlotListener))
                                if (plan.getMealSlots().isEmpty()) {
                                    binder.showNutritionPlanEmpty()
                                } else {
                                    dataBinding.eatSection.setState(ViewState.NORMAL.then(null))
                                }
                            } else {
                                binder.showNutritionPlanEmpty()
                            }
                        }
                        // Each remaining case passes one part of the day to a binder method;
                        // ordinal 0 also passes the goal along with the progress widgets, and any
                        // unlisted ordinal does nothing.
                        2 -> host.getDashboardBinder().showEat(day.getEat())
                        3 -> host.getDashboardBinder().showMove(day.getMove())
                        4 -> host.getDashboardBinder().showMindfulness(day.getMindfulness())
                        0 -> host.getDashboardBinder().showProgress(day.getGoal(), day.getProgressWidgets())
                        1 -> host.getDashboardBinder().showWater(day.getWater())
                        else -> {

                        }
                    }
                }
            } else {
                // The same processed message goes both to the snack bar and to the data
                // controller's error display for this section.
                val message = fragment.baseActivity().processRemoteError(status.error)
                fragment.baseActivity().showSnackBar(message)
                dataController.showError(section, message)
            }
        }
    }
}
