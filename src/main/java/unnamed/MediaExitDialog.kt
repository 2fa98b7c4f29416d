/*
 * Shows a full-screen exit prompt over a media exercise with three choices: keep going, mark as
 * complete, or leave. `getArguments` picks the use case and analytics strings from the arguments.
 * `doOnCreated` then sets the leave caption and the click handlers, which read `useCase` when
 * tapped. Each choice sets a result code for the caller and dismisses the dialog. Marking as
 * complete or leaving can also open another screen or finish activities, depending on the use
 * case.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.transition.Fade
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity as PracticeCompletedActivity
import unnamed.ExerciseSource as PracticeCompleteSource
import com.valmedex.support.helper.extensions.debounceOrClick

class MediaExitDialog : BaseBottomSheetFragment<DialogExitMediaBinding, SettingsViewModel>() {

    var argumentsBundle: Bundle? = null
    var analyticsTopic: String? = null
    var analyticsFeature: String? = null

    private val fadeDuration by lazy { resources.getInteger(android.R.integer.config_shortAnimTime) }
    private val transitionDuration by lazy { resources.getInteger(android.R.integer.config_mediumAnimTime) }
    /**
     * Stays WORKOUTS until `getArguments` replaces it, and the leave caption and every navigation
     * branch depend on it.
     */
    var useCase: ExitMediaUseCase = ExitMediaUseCase.WORKOUTS

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The translucent, untitled theme, the tinted window background and the match-parent
        // layout make the dialog cover and dim the whole screen instead of taking a partial
        // window.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window?.let {
            it.setBackgroundDrawableResource(ColorResources.dialog_background_alpha60)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return dialog
    }

    override fun getViewModelClass() = SettingsViewModel::class.java to this

    override fun layoutToInflate(): Int = ResourceIds.dialog_exit_media

    override fun getArguments(arguments: Bundle) {
        // -2 means the key is missing, -1 means a stored null
        val index = arguments.getInt("USE_CASE", -2)
        val storedUseCase: ExitMediaUseCase = when {
            // Maps the stored number to the enum in declaration order, so index 2 gives the third
            // constant, and the sender has to store a valid ordinal.
            index >= 0 -> ExitMediaUseCase.values()[index]
            else -> ExitMediaUseCase.WORKOUTS
        }
        // A stored null (-1) and a missing key fall back to WORKOUTS.
        useCase = storedUseCase
        // `getString` gives null for a missing key, and these values go straight to the completion
        // screen as analytics fields.
        analyticsTopic = arguments.getString("ANALYTICS_TOPIC")
        analyticsFeature = arguments.getString("ANALYTICS_FEATURE")
    }

    override fun doOnCreated() {
        with(dataBinding) {
            // Tapping the backdrop dismisses the dialog without setting any result code, unlike
            // the three buttons.
            container.debounceOrClick(debouncer = debouncer) {
                dismissAllowingStateLoss()
            }

            btnExitMediaContinue.debounceOrClick(debouncer = debouncer) {
                setResult(DialogResultCode.KEEP_EXERCISING.code)
                dismissAllowingStateLoss()
            }

            btnExitMediaDone.debounceOrClick(debouncer = debouncer) {
                // The result is set before dismissal so the caller still receives it after the
                // dialog is gone.
                setResult(DialogResultCode.MARK_AS_COMPLETE.code)
                dismissAllowingStateLoss()
                when (useCase) {
                    ExitMediaUseCase.WORKOUTS -> {
                        // Opens the main screen and then `finishAffinity` closes this task's
                        // activities with the same affinity, so Back doesn't return to the player.
                        startActivity(MainActivity.getIntentInstance(requireActivity()))
                        requireActivity().finishAffinity()
                    }

                    // The player shows its completion sheet for the result above and closes once
                    // the sheet answers.
                    ExitMediaUseCase.AUDIOBOOK -> {}

                    ExitMediaUseCase.BREATHING -> {
                        // Breathing and meditation differ only in the source passed and the data
                        // key, and both open the completion screen before closing the player's
                        // task.
                        startActivity(PracticeCompletedActivity.getIntentInstance(
                            context = requireContext(),
                            intentSource = PracticeCompleteSource.BREATHING,
                            isPremium = viewModel.user.isPremium,
                            data = "mindful_sessions_checked_breathing",
                            analyticsTopic = analyticsTopic,
                            analyticsFeature = analyticsFeature
                        ))
                        requireActivity().finishAffinity()
                    }

                    ExitMediaUseCase.MEDITATION -> {
                        startActivity(PracticeCompletedActivity.getIntentInstance(
                            context = requireContext(),
                            intentSource = PracticeCompleteSource.MEDITATION,
                            isPremium = viewModel.user.isPremium,
                            data = "mindful_sessions_checked_meditation",
                            analyticsTopic = analyticsTopic,
                            analyticsFeature = analyticsFeature
                        ))
                        requireActivity().finishAffinity()
                    }

                    // OTHER only sets the result and dismisses, with no navigation.
                    ExitMediaUseCase.OTHER -> {}
                }
            }

            leaveOption.apply {
                val caption = when (useCase) {
                    ExitMediaUseCase.WORKOUTS -> getString(StringResources.media_player_exit_workout_leave_option)
                    ExitMediaUseCase.AUDIOBOOK -> getString(StringResources.media_player_exit_audiobook_leave_option)
                    ExitMediaUseCase.BREATHING -> getString(StringResources.media_player_exit_breathing_leave_option)
                    ExitMediaUseCase.MEDITATION -> getString(StringResources.media_player_exit_meditation_leave_option)
                    // OTHER has no leave caption, so the option shows blank text.
                    ExitMediaUseCase.OTHER -> ""
                }
                text = caption
                debounceOrClick(debouncer = debouncer) {
                    setResult(DialogResultCode.EXIT.code)
                    dismissAllowingStateLoss()
                    when (useCase) {
                        ExitMediaUseCase.WORKOUTS -> {
                            startActivity(MainActivity.getIntentInstance(requireActivity()))
                            requireActivity().finishAffinity()
                        }

                        // Audiobooks finish only the hosting activity, while breathing and
                        // meditation close the whole affinity stack without a completion screen.
                        ExitMediaUseCase.AUDIOBOOK -> requireActivity().finish()

                        ExitMediaUseCase.BREATHING -> {
                            requireActivity().finishAffinity()
                        }

                        ExitMediaUseCase.MEDITATION -> {
                            requireActivity().finishAffinity()
                        }

                        ExitMediaUseCase.OTHER -> {}
                    }
                }
            }
        }
    }

    override fun setEnterTransition(transition: Any?) {
        // Ignores the transition passed in and always uses a fade lasting the platform's medium
        // animation time. The lazy duration reads `resources`, so the fragment must be attached
        // when the transition is first set.
        super.setEnterTransition(Fade(Fade.IN).also {
            it.duration = transitionDuration.toLong()
        })
    }

    override fun setExitTransition(transition: Any?) {
        super.setExitTransition(Fade(Fade.OUT).also {
            it.duration = transitionDuration.toLong()
        })
    }
}
