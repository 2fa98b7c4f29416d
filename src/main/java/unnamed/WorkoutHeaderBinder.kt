/*
 * Fills the workouts screen header and list from a workout model, reading the binding from the
 * WorkoutsActivity each time it is used. bindWorkout sets the texts and cover image and wires four
 * buttons to WorkoutsClickAction, each with its own code, through the activity's debouncer. It
 * also builds the header's info items from the view model's workout data and loads the view
 * model's workout list into a lazily created adapter. Actions that depend on workouts are shown
 * only when that list is non-empty. setBookmarked keeps the bookmark flag and the save icon in
 * step.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessHeaderCard
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexHeaderOptionItem
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.extensions.capitalizeWords
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.loadImage

class WorkoutHeaderBinder(val activity: WorkoutsActivity) {

    var fitnessHeaderCard: ValmedexFitnessHeaderCard? = null
    /**
     * The provider runs once, on the first read of value, so both reads in bindWorkout get the
     * same instance, cast to WorkoutListAdapter.
     */
    val adapter = lazy(WorkoutsProvider(activity, 4))
    val headerCallback: (HeaderOptions, ValmedexFitnessHeaderCard) -> Unit =
        { option, card -> ButtonClickAction(option, this, 23, card).invoke() }
    val debounceListener: DaySelectionListener =
        DaySelectionListener(12, activity, this)
    /**
     * The setter is renamed on the JVM because the generated setBookmarked(Boolean) would clash
     * with the function of the same name below.
     */
    @set:JvmName("assignBookmarked")
    var bookmarked = false

    private val dataBinding: WorkoutsBinding
        get() = activity.dataBinding as WorkoutsBinding

    fun bindWorkout(workoutData: UserMeMyDayWorkoutModel) {
        dataBinding.tvWorkoutTitle.text = workoutData.name
        // The subtitle starts as the workout name too and is replaced by the plan name only when a
        // fitness plan is present.
        dataBinding.tvWorkoutSubtitle.text = workoutData.name
        workoutData.fitnessPlan?.let { fitnessPlan ->
            dataBinding.tvWorkoutSubtitle.text = fitnessPlan.name
            dataBinding.tvWorkoutCreator.text = activity.getString(Strings.workout_author_info, fitnessPlan.authorName)
            // The creator line is shown only when the plan has an author name.
            dataBinding.tvWorkoutCreator.showCondition(fitnessPlan.authorName != null)
        }
        // With no media the first argument is null, and the empty-state header background is
        // passed alongside it.
        dataBinding.ivWorkoutCover.loadImage(
            workoutData.media?.fetchPicture(dataBinding.ivWorkoutCover.context),
            Drawables.img_header_background_empty_state
        )
        // All four buttons use the same tag and debouncer. Only the code given to
        // WorkoutsClickAction tells them apart: 2 for back, 3 for save, 0 for primary and 1 for
        // secondary.
        dataBinding.btnBackOption.debounceOrClick(
            "Workouts",
            null,
            activity.debouncer,
            WorkoutsClickAction(
                this,
                activity,
                2
            )
        )
        dataBinding.btnSaveOption.debounceOrClick(
            "Workouts",
            null,
            activity.debouncer,
            WorkoutsClickAction(
                this,
                activity,
                3
            )
        )
        dataBinding.btnPrimaryAction.debounceOrClick(
            "Workouts",
            null,
            activity.debouncer,
            WorkoutsClickAction(
                this,
                activity,
                0
            )
        )
        dataBinding.btnPrimaryAction.showCondition(!activity.viewModel.workoutList.isEmpty())
        dataBinding.btnSecondaryAction.debounceOrClick(
            "Workouts",
            null,
            activity.debouncer,
            WorkoutsClickAction(
                this,
                activity,
                1
            )
        )
        dataBinding.btnSecondaryAction.showCondition(!activity.viewModel.workoutList.isEmpty())
        val header = dataBinding.fitnessHeader
        header.callback = headerCallback
        // The options come from the view model's workoutData rather than the bound model, and a
        // null value leaves the header with no options.
        val options = activity.viewModel.workoutData?.run {
            // The intensity item is always hidden and the calories item is always visible.
            // Equipment is shown capitalized and joined with ", ", or as the no-equipment text
            // when the list is null or empty.
            listOf(
                ValmedexHeaderOptionItem(
                    Drawables.ic_difficulty,
                    activity.getString(difficultyLevel.labelRes),
                    visible = difficultyLevel != null
                ),
                ValmedexHeaderOptionItem(
                    Drawables.ic_intensity_level,
                    intensity?.let { activity.getString(it.labelRes) }
                        ?: "-",
                    option = HeaderOptions.INTENSITY_LEVEL,
                    visible = false
                ),
                ValmedexHeaderOptionItem(
                    Drawables.ic_timer2,
                    durationHuman ?: "-",
                    visible = durationHuman != null
                ),
                ValmedexHeaderOptionItem(
                    Drawables.ic_barbell,
                    equipment?.takeUnless { it.isEmpty() }
                        ?.run { equipment.capitalizeWords(", ") }
                        ?: activity.getString(Strings.workout_no_equipment_info),
                    visible = !equipment.isNullOrEmpty()
                ),
                ValmedexHeaderOptionItem(
                    Drawables.ic_workout_calories,
                    activity.getString(Strings.workout_calorie_info, calories),
                    visible = true
                )
            )
        } ?: emptyList()
        header.options = options
        val compoundButton = dataBinding.swWorkoutToggle
        // The toggle follows the same non-empty-list rule as the primary and secondary buttons.
        compoundButton.setOnCheckedChangeListener(WorkoutsToggleListener(activity, this))
        compoundButton.showCondition(!activity.viewModel.workoutList.isEmpty())
        val recyclerView = dataBinding.rvWorkouts
        recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.clipChildren = false
        recyclerView.adapter = adapter.value as WorkoutListAdapter
        (adapter.value as WorkoutListAdapter).setList(activity.viewModel.workoutList)
        // A null bookmark flag counts as not bookmarked.
        setBookmarked(workoutData.isBookmarked ?: false)
    }

    /**
     * Stores the flag and picks the save button's icon from it, so true gives the selected
     * bookmark drawable and false the plain one.
     */
    fun setBookmarked(e: Boolean) {
        bookmarked = e
        dataBinding.btnSaveOption.setImageResource(if (e) Drawables.background_nav_bookmark_selected else Drawables.background_nav_bookmark)
    }
}
