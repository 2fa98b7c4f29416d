/*
 * A single function object serves as the click callback for many screens. The constructor stores
 * three untyped captures and a case index, and invoke casts the captures to the types that case
 * expects and then runs that screen's action. Several cases first log a click through an analytics
 * tracker, using a lowercased button or card title as the label. They then validate input, start
 * another screen, move a step state forward, or hand a result to a bottom sheet and dismiss it.
 * Captures must be passed in the positions and types each case casts them to, or the cast throws
 * ClassCastException when the click fires.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.request.UserAccountDeletionModel
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.screens.more.appointments.request_appointment.`RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$2`
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity
import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceCheckInActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import com.valmedex.section.widgets.calendar.DayViewContainer
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessHeaderCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexFitnessHeader
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.authentication.AccountHelper
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.runVerifications
import com.valmedex.support.helper.tuples.then
import com.google.android.material.button.MaterialButton
import java.util.Locale

/**
 * Shared click callback; [caseIndex] selects which action runs with the three captured values.
 */
class ButtonClickAction(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val caseIndex: Int,
    val thirdCapture: Any?
) : () -> Any? {
    /**
     * Dispatches on caseIndex, and all casts happen inside the chosen branch. Every branch returns
     * Unit except case 12, which returns whatever bindDay returns. An index with no matching
     * branch falls to the else branch and is treated as an intensity-level header click.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // kinds 0, 2, 3, 8, 15 (built by no file): moved verbatim to ButtonClickActionLibraryBranches.kt
            1 -> {
                // Delete-account submit logs the click with the form button's text and clears
                // focus from the dialog input. The deletion is scheduled only when
                // runVerifications on the single validator verification returns true.
                val activity = firstCapture as DeleteAccountActivity
                val binding = secondCapture as DeleteAccountDialogBinding
                val flow = thirdCapture as DeleteAccountFlow
                val tracker = DeleteAccountActivity.getTracker(activity)
                val label = (activity.dataBinding as DeleteAccountBinding).form.button.text.toString().lowercase(Locale.ROOT)
                tracker.trackClick(label, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                binding.inputField.clearFocus()
                val flowActivity = flow.activity
                val validator = flowActivity.validatorLazy.value as DeleteAccountValidator
                if (listOf(ValidatorVerification(validator)).runVerifications()) {
                    val scheduler = flowActivity.schedulerLazy.value as DeleteAccountScheduler
                    val schedulerActivity = scheduler.activity
                    // The request body carries the text typed into the form input, and the
                    // response is observed against the activity with ActivityLambda case 6 as the
                    // handler.
                    ResponseObserver.observe(
                        schedulerActivity.viewModel.scheduleUserAccountDeletion(
                            UserAccountDeletionModel((schedulerActivity.dataBinding as DeleteAccountBinding).form.input.text)
                        ),
                        schedulerActivity.activityLazy.value as DeleteAccountActivity,
                        ActivityLambda(schedulerActivity, 6)
                    )
                }
                Unit
            }
            4 -> {
                // Fitness plan header click. Any options value other than FITNESS_PLAN, including
                // null, throws UnsupportedOperationException before anything is tracked.
                val handler = secondCapture as FitnessHeaderHandler
                val card = thirdCapture as ValmedexNutritionHeaderCard
                val options = firstCapture as HeaderOptions?
                if (options != HeaderOptions.FITNESS_PLAN) {
                    throw UnsupportedOperationException("Invalid Fitness Header Option found.")
                }
                val activity = handler.activity
                val tracker = activity.tracker()
                // A card with no title is tracked with the label "-".
                val label = card.title?.lowercase(Locale.ROOT) ?: "-"
                tracker.trackClick(label, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_PLAN.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                val workout = handler.workout
                // With no workout loaded, the click is still tracked but no screen opens.
                if (workout != null) {
                    // Any exception while building or starting the detail screen, including the !!
                    // on a null durationType, ends in a generic error toast instead of
                    // propagating. A missing maxWorkoutsPerWeek is passed as 1.
                    try {
                        val callManager = activity.callManager
                        val activityLazy = activity.activityLazy
                        val value = activityLazy.value as FitnessDetailActivity
                        val id = workout.id.toString()
                        val picture = workout.media?.fetchPicture(activityLazy.value as FitnessDetailActivity)
                        callManager.fitnessProgramDetailRecipes(
                            value,
                            id,
                            picture,
                            workout.type,
                            workout.name,
                            workout.difficultyLevel,
                            workout.durationType!!,
                            workout.duration,
                            workout.durationTypeLabel,
                            workout.maxWorkoutsPerWeek ?: 1
                        ).start(activityLazy.value as FitnessDetailActivity)
                    } catch (e: Exception) {
                        val string = activity.getString(R.string.error_generic_body)
                        activity.showToast(string)
                    }
                }
                Unit
            }
            5 -> {
                // Signup sheet button logs the pressed button's text, then delivers a Triple of a
                // fixed code, true, and whether the pressed button is binding.btnPositive.
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                val sheet = firstCapture as FitnessSignupSheet
                val btn = secondCapture as MaterialButton
                val binding = thirdCapture as ButtonGridBinding
                val value = sheet.contextLazy.value as GenericElementClickTracker
                val logMessage = btn.text.toString().lowercase(Locale.ROOT)
                value.trackClick(logMessage, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                sheet.deliverResult(Triple(6219, true, btn == binding.btnPositive))
                sheet.dismissAllowingStateLoss()
                Unit
            }
            6 -> {
                // The CTA advances a step machine keyed on checkInStep.ordinal + 1. A value of 1
                // (ordinal 0) fills the emotion choices and moves to REVIEW, 2 (ordinal 1) shows
                // step 2 and moves to END, and any other value finishes the activity.
                val activity = firstCapture as MentalBalanceCheckInActivity
                val handler = secondCapture as MentalBalanceCheckInHandler
                val binding = thirdCapture as ActivityMentalBalanceBinding
                val ordinal = activity.checkInStep.ordinal + 1
                val btnCta = binding.btnCta
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        activity.finish()
                    } else {
                        // The button text changes to the back-to-my-day string, so the next press,
                        // now at END, finishes the activity.
                        handler.showStep(2)
                        btnCta.text = activity.getString(R.string.back_to_my_day)
                        activity.checkInStep = CheckInStep.END
                    }
                } else {
                    val handlerActivity = handler.activity
                    // Emotion choices are rebuilt only when a mood is selected, while step 1 is
                    // shown and REVIEW set either way.
                    if (handlerActivity.selectedMood != null) {
                        val selectionGroup = (handlerActivity.dataBinding as ActivityMentalBalanceBinding).moodCheckIn2.selectionGroup
                        val emotionModelMock = (handlerActivity.viewModel as MentalBalanceViewModel).emotionModelMock
                        // Each emotion becomes one selection item chained with then: the id as a
                        // string, the label passed through capitalizeWord (an empty string when
                        // the label is null), two nulls and false. For example, id 3 with label
                        // "calm" gives "3", capitalizeWord("calm"), null, null, false.
                        val data = emotionModelMock.map { emotionModel ->
                            val emotionLabel = emotionModel.emotionLabel ?: ""
                            emotionModel.emotionId.toString()
                                .then(emotionLabel.capitalizeWord())
                                .then(null)
                                .then(null)
                                .then(false)
                        }
                        selectionGroup.selectionItems = data
                    }
                    handler.showStep(1)
                    activity.checkInStep = CheckInStep.REVIEW
                    // The CTA is disabled as the review step opens, with 0.4f passed to disable.
                    btnCta.disable(0.4f)
                }
                Unit
            }
            7 -> {
                // Same flow as case 5 for the mental-balance signup sheet, but with a different
                // fixed code and with the logger taken from secondLazy.
                val sheet = firstCapture as MentalBalanceSignupBottomSheet
                val btn = secondCapture as MaterialButton
                val binding = thirdCapture as MentalBalanceSignupBinding
                val value3 = sheet.secondLazy.value as AnalyticsLogger2
                val message = btn.text.toString().lowercase(Locale.ROOT)
                value3.trackClick(message, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                sheet.deliverResult(Triple(6218, true, btn == binding.btnPositive))
                sheet.dismissAllowingStateLoss()
                Unit
            }
            9 -> {
                // Only a CARD click type patches the tapped channel, after isFirstLoad is cleared.
                // Every other click type returns Unit with no effect.
                val type = secondCapture as Enum<*>
                val activity = thirdCapture as NotificationsCategorySettingsActivity
                val item = firstCapture as NotificationsChannelModel
                if (type == ClickType.CARD) {
                    activity.isFirstLoad = false
                    activity.viewModel.getPatchJson(item)
                }
                Unit
            }
            10 -> {
                // A CARD click opens the category settings screen for the tapped settings model,
                // while other click types do nothing.
                val type = secondCapture as Enum<*>
                val activity = thirdCapture as NotificationsSettingsActivity
                val item = firstCapture as NotificationsSettingsModel
                if (type == ClickType.CARD) {
                    activity.callManager.notificationsCategorySettings(activity, item).start(activity)
                }
                Unit
            }
            11 -> {
                // Nutrition counterpart of case 4: anything but NUTRITION_PLAN throws, and the
                // click is tracked with the card title or "-". The detail screen opens only when
                // controller.plan is non-null. There is no try/catch here, so an exception while
                // starting the screen reaches the caller.
                val controller = secondCapture as NutritionJoinController
                val card = thirdCapture as ValmedexNutritionHeaderCard
                val options = firstCapture as HeaderOptions?
                if (options != HeaderOptions.NUTRITION_PLAN) {
                    throw UnsupportedOperationException("Invalid Nutrition Header Option found.")
                }
                val activity = controller.activity
                val tracker = activity.tracker
                val label = card.title?.lowercase(Locale.ROOT) ?: "-"
                tracker.trackClick(label, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_PLAN.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                val nutritionPlan = controller.plan
                if (nutritionPlan != null) {
                    val callManager = activity.callManager
                    val activityLazy = activity.activityLazy
                    callManager.nutritionDetailRecipes(
                        activityLazy.value as NutritionDetailActivity,
                        nutritionPlan.id,
                        activity.detailArgument,
                        nutritionPlan.type,
                        nutritionPlan.name
                    ).start(activityLazy.value as NutritionDetailActivity)
                }
                Unit
            }
            12 -> {
                // Calendar day binding is delegated to bindDay with the activity, container and
                // day binding, and its result becomes invoke's result.
                val container = secondCapture as DayViewContainer
                val day = thirdCapture as CalendarBinding
                `RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$2`.bindDay(
                    firstCapture as RequestAppointmentActivity,
                    container,
                    day
                )
            }
            13 -> {
                // The captured callback runs before onBackPressed, so its effects happen while the
                // screen is still current. secondCapture is not read in this case.
                val callback = firstCapture as Function0<*>
                val activity = thirdCapture as BaseActivity<*, *>
                callback.invoke()
                activity.onBackPressed()
                Unit
            }
            14 -> {
                // Survey number page submit. Nothing happens, not even clearing an error, when the
                // question has no unitNumberOptions.
                val pageSpec = firstCapture as DynamicSurveyQuestionModel
                val page = secondCapture as SurveyNumberPage
                val binding = thirdCapture as LayoutSurveyNumberBinding
                val unitNumberOptions = pageSpec.unitNumberOptions
                if (unitNumberOptions != null) {
                    val min = unitNumberOptions.min
                    val max = unitNumberOptions.max
                    val parsed = binding.input.text.toFloatOrNull()
                    // The range is inclusive at both ends and an unparsable value counts as
                    // invalid. With min 30 and max 250, "250" passes, while "250.5" and "abc"
                    // fail.
                    val isValid = parsed != null && min <= parsed && parsed <= max
                    if (!isValid) {
                        val input = binding.input
                        val format = input.context.getString(R.string.invalid_number)
                        val hint = binding.input.hint.lowercase(Locale.ROOT)
                        val minValue = min.toInt()
                        val maxValue = max.toInt()
                        // The error is built from the invalid_number format with the lowercased
                        // hint, min and max truncated to Int, and the input's suffix. For example,
                        // min 30.9 is shown as 30.
                        val error = String.format(format, hint, minValue, maxValue, binding.input.suffixText)
                        input.error = error
                    } else {
                        // A valid value turns off any error left from an earlier attempt.
                        binding.input.isErrorEnabled = false
                    }
                    if (isValid) {
                        // A missing id is sent as -1 and a missing title as "-".
                        val id = pageSpec.id ?: -1
                        val title = pageSpec.title ?: "-"
                        // The answer is passed on only after the range check succeeds, with the
                        // unit's symbol.
                        MultiActionHandler(page, 5).invoke(id, title, binding.input.text, unitNumberOptions.unit.symbol)
                    }
                }
                Unit
            }
            else -> {
                // Every index not matched above lands here. Only INTENSITY_LEVEL acts, and any
                // other options value, including null, returns Unit silently.
                val handler = secondCapture as WorkoutHeaderBinder
                val card = thirdCapture as ValmedexFitnessHeaderCard
                val options = firstCapture as HeaderOptions?
                if (options == HeaderOptions.INTENSITY_LEVEL) {
                    // The card is stored on the handler before the sheet opens. The sheet receives
                    // the card title, or an empty string, under INTENSITY_LEVEL in its arguments
                    // and is shown for a result with a fixed request code.
                    handler.fitnessHeaderCard = card
                    val intensityLevel = card.title ?: ""
                    val sheet = IntensityLevelBottomSheet()
                    val bundle = Bundle()
                    bundle.putString("INTENSITY_LEVEL", intensityLevel)
                    sheet.arguments = bundle
                    sheet.showForResult(handler.activity, 6839)
                }
                Unit
            }
        }
    }
}
