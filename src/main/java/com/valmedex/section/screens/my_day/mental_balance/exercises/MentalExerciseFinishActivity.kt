/*
 * Shows the closing summary of a finished mental balance exercise. initializesArguments copies the
 * launch extras into the view model and fields. doOnCreated reads them back to fill the cover,
 * title, subtitle, breathing pattern, difficulty and duration views, then wires the share and
 * continue buttons. That setup runs through the activity reached from the lazily built presenter,
 * not through this directly. insetRules keeps the loading bar and the button row clear of the
 * system bars, and onResult can close the screen when a Boolean answer comes back.
 */
package com.valmedex.section.screens.my_day.mental_balance.exercises

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeBold
import com.valmedex.support.helper.manager.CallManager
import unnamed.AndroidCompatUtils
import unnamed.ArchivoFontIds
import unnamed.MentalExerciseFinishBinding
import unnamed.ColorResources
import unnamed.DrawableResourceIds
import unnamed.ExerciseSource
import unnamed.ActionDispatcher2
import unnamed.ItemClickHandler
import unnamed.MentalExerciseFinishProvider
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.StringResources

class MentalExerciseFinishActivity : BaseActivity<MentalExerciseFinishBinding, MentalExerciseFinishViewModel>(),
    ResultListener<Pair<Int, Any?>> {
    /**
     * Both lazies come from the same provider type and are told apart by the index argument; each
     * value is built on first read and then cached.
     */
    val ctaHelper: Lazy<Any?> = lazy(MentalExerciseFinishProvider(this, 0))
    /**
     * Cast to ItemClickHandler wherever it is read, so a value of any other type makes that cast
     * throw ClassCastException.
     */
    val presenter: Lazy<Any?> = lazy(MentalExerciseFinishProvider(this, 1))
    /**
     * Stays -1 unless the launch extras carry PLAN_ID.
     */
    var planId: Long = -1L
    /**
     * Kept as UNKNOWN when NAVIGATED_FROM is missing or negative.
     */
    var navigatedFrom: ExerciseSource = ExerciseSource.UNKNOWN

    override val viewModelClass: Class<MentalExerciseFinishViewModel> get() {
        return MentalExerciseFinishViewModel::class.java
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_myday_mental_exercise_finish
    }

    override val viewContainer: View get() {
        return dataBinding.container
    }

    /**
     * With no exercise data, every info view keeps its layout state and only the two buttons get
     * click handlers.
     */
    override fun doOnCreated() {
        val handler = presenter.value as ItemClickHandler
        val activity = handler.activity
        val binding = activity.dataBinding
        val exerciseData = activity.viewModel.exerciseData
        if (exerciseData != null) {
            // coverUrl is null when the exercise has no image; the empty-state header drawable is
            // handed to loadImage as the fallback.
            val cover = binding.ivMentalExerciseCover
            val coverUrl = exerciseData.image?.fetchPicture(binding.ivMentalExerciseCover.context)
            cover.loadImage(coverUrl, DrawableResourceIds.img_header_background_empty_state)

            // The title takes the username, which the view model re-reads from the account on each
            // access; the subtitle takes the exercise name.
            binding.tvMentalExerciseFinishTitle.text =
                activity.getString(StringResources.workout_finish_title_format, activity.viewModel.username)
            binding.tvMentalExerciseFinishCreator.text =
                activity.getString(StringResources.workout_finish_subtitle_format, exerciseData.exerciseName)

            val breathingPatternLabel = exerciseData.breathingPatternLabel
            val patternView = binding.tvMentalExerciseInstructionTempo
            // With no label the text is left as it was, and the view is then hidden by the
            // showCondition call below.
            if (breathingPatternLabel != null) {
                patternView.text =
                    activity.getString(StringResources.mental_exercise_pattern_label) + " " + breathingPatternLabel
                // The bare label string is passed a second time as the part for makeBold, apart
                // from the pattern value.
                patternView.makeBold(
                    ArchivoFontIds.archivo_bold,
                    ColorResources.background01,
                    *arrayOf(activity.getString(StringResources.mental_exercise_pattern_label))
                )
            }
            patternView.showCondition(exerciseData.breathingPatternLabel != null)

            // Difficulty has no null check and is always shown; its text is the label, a space,
            // then the string from the level's labelRes.
            val difficultyLevel = exerciseData.difficultyLevel
            val difficultyText = activity.getString(StringResources.mental_exercise_difficulty_label) + " " +
                activity.getString(difficultyLevel.labelRes)
            val difficultyView = binding.tvMentalExerciseDifficulty
            difficultyView.text = difficultyText
            difficultyView.makeBold(
                ArchivoFontIds.archivo_bold,
                ColorResources.background01,
                *arrayOf(activity.getString(StringResources.mental_exercise_difficulty_label))
            )

            val builder = StringBuilder().append(activity.getString(StringResources.mental_exercise_duration_label))
                .append(" ")
            // The tracked duration wins over the exercise's own one
            val durationHuman = activity.viewModel.trackingData?.durationHuman ?: exerciseData.durationHuman
            val durationText = builder.append(durationHuman).toString()
            val durationView = binding.tvMentalExerciseDuration
            durationView.text = durationText
            durationView.makeBold(
                ArchivoFontIds.archivo_bold,
                ColorResources.background01,
                *arrayOf(activity.getString(StringResources.mental_exercise_duration_label))
            )
            // Visibility checks the numeric duration fields, not durationHuman: if tracking data
            // has a duration, or failing that the exercise does, the view shows whichever
            // durationHuman was picked above.
            val trackingData = activity.viewModel.trackingData
            durationView.showCondition(trackingData?.duration != null || exerciseData.duration != null)
        }
        val shareButton = binding.btnShareOption
        // The share and continue actions are told apart by the clicked view id. Both share the
        // activity's debouncer, so rapid taps on either are throttled together.
        shareButton.debounceOrClick("Mental Exercise Finish", null, activity.debouncer) { ActionDispatcher2(handler.activity, 27).invoke(binding.btnShareOption.id) }
        val continueButton = binding.btnContinueOption
        continueButton.debounceOrClick("Mental Exercise Finish", null, activity.debouncer) { ActionDispatcher2(handler.activity, 27).invoke(binding.btnContinueOption.id) }
    }

    /**
     * The casts assume the parents give margin layout params; any other params type throws
     * ClassCastException.
     */
    override fun insetRules(v: View, insets: gz6) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        (dataBinding.loadingIndicator.layoutParams as ViewGroup.MarginLayoutParams).height =
            actionBarSize().toInt() + systemBars.top
        // Example: a 24px top inset and a 56px action bar give the loading bar a height of 80 with
        // 24 of top padding, leaving 56 below the status bar.
        val loadingIndicator = dataBinding.loadingIndicator
        loadingIndicator.setPadding(
            loadingIndicator.paddingLeft,
            systemBars.top,
            loadingIndicator.paddingRight,
            loadingIndicator.paddingBottom
        )
        val ctaContainer = dataBinding.llMentalExerciseFinishCtaContainer
        // Only the bottom padding changes, to systemBars.bottom. The other sides keep their layout
        // values.
        ctaContainer.setPadding(ctaContainer.paddingLeft, ctaContainer.paddingTop, ctaContainer.paddingRight, systemBars.bottom)
    }

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var callManager: CallManager
    /**
     * Null when the extras have no PLAN_NAME, since that key is read with a null default.
     */
    var planName: String? = null

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Closes the screen straight away without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Every key is optional; a missing one leaves the view model value or field at its default.
     */
    override fun initializesArguments(arguments: Bundle) {
        if (arguments.containsKey("MENTAL_DATA")) {
            viewModel.exerciseData = AndroidCompatUtils.getParcelableCompat(
                arguments, "MENTAL_DATA", MentalExerciseModel::class.java
            ) as MentalExerciseModel?
        }
        if (arguments.containsKey("MENTAL_MODEL_DATA")) {
            viewModel.trackingData = AndroidCompatUtils.getParcelableCompat(
                arguments, "MENTAL_MODEL_DATA", UserMentalBalanceExerciseStartTrackingModel::class.java
            ) as UserMentalBalanceExerciseStartTrackingModel?
        }
        if (arguments.containsKey("TRACKING_ID")) {
            // A TRACKING_ID key mapped to null also yields the empty default.
            viewModel.trackingActivityId = arguments.getString("TRACKING_ID", "")
        }
        if (arguments.containsKey("PLAN_ID")) {
            planId = arguments.getLong("PLAN_ID", -1L)
        }
        planName = arguments.getString("PLAN_NAME", null)
        // Stored as ordinal: -1 means null; it and a missing key fall back to UNKNOWN
        val index = arguments.getInt("NAVIGATED_FROM", -2)
        // Precondition: an ordinal outside ExerciseSource.values() throws here.
        val source: ExerciseSource = if (index >= 0) {
            // Example: a stored 0 selects the first ExerciseSource constant.
            ExerciseSource.values()[index]
        } else {
            ExerciseSource.UNKNOWN
        }
        navigatedFrom = source
    }

    /**
     * Results whose second value is null are ignored, whatever their request code.
     */
    override fun onResult(result: Pair<Int, Any?>) {
        val second = result.second
        if (second != null) {
            val handler = presenter.value as ItemClickHandler
            val requestCode = result.first
            // A boolean answer to request 4561 closes the screen
            if (requestCode == 4561 && second is Boolean) {
                handler.activity.finish()
            }
        }
    }
}
