/*
 * Runs one of four actions for a mental exercise bottom sheet, chosen by kind. kind 0 returns the
 * sheet's activity as a BaseActivity, kind 1 builds an AnalyticsLogger for the sheet, kind 2
 * handles the mark-complete button, and every other value handles back navigation. The
 * mark-complete path checks the exercise and the duration. It then sends one of six view model log
 * calls, chosen by plan and exercise type, each watched by a ResultObserver with its own kind.
 * Finally it fills and sends an analytics bundle through the logger read from dialogLazy.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import unnamed.BaseBottomSheetDialogFragment.Companion.showSnackBar

class MentalExerciseSheetLambda (
        private val sheet: MentalTrackBottomSheet,
        private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (sheet.activity as BaseActivity<*, *>)
            1 -> {
                val sheet2 = sheet
                // Builds a new AnalyticsLogger bound to this sheet on every call.
                return AnalyticsLogger(sheet2)
            }
            2 -> {
                val sheet2 = sheet
                val value = (sheet2.dialogLazy.value as AnalyticsLogger)
                // Lowercasing with Locale.ROOT keeps the logged label independent of the device
                // language, for example it avoids the Turkish dotless i.
                val s = (sheet2.dataBinding as RatingBinding).btnMentalExerciseMarkComplete.text.toString().lowercase(Locale.ROOT)
                value.logElementClick(
                    s,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                )
                val exercise = sheet2.exerciseModel
                // A missing exercise shows the generic error title and logs nothing more, so only
                // the click above is recorded.
                if (exercise != null) {
                    val time = sheet2.initialTime
                    // Duration in seconds from the picked hours and minutes, -1 when nothing is picked
                    val duration = if (time != null) time.second * 60 + time.first * 3600 else -1
                    // The accepted range is 1 to 65000 seconds. A pick of 1 hour 30 minutes gives
                    // 3600 + 1800 = 5400 and passes. A pick of 0 hours 0 minutes gives 0 and a
                    // missing pick gives -1, and both are rejected with the invalid duration
                    // message. A pick of 18 hours 4 minutes gives 65040 and is rejected too.
                    if (duration >= 1 && duration <= 65000) {
                        val id = exercise.id
                        val difficulty = sheet2.completion
                        val activityCheckInId = exercise.activityCheckInId
                        // A planId above -1 picks the my-day log calls, which also take planId as
                        // the item id; otherwise the plain calls without it are used. Each result
                        // is observed for the sheet's view lifecycle by a ResultObserver whose
                        // kind differs per call: 2, 4 and 1 here, and 5, 3 and 0 below, for
                        // breathing, meditation and audiobook.
                        if (sheet2.planId > -1L) {
                            when (sheet2.exerciseType) {
                                ExerciseType.BREATHING -> {
                                    val myDayItemId = sheet2.planId
                                    val dateTime = sheet2.getStartDateTime()
                                    ApiCallHandler.observe(
                                        (sheet2.viewModel as MentalBalanceViewModel).logMyDayBreathingExercise(
                                            myDayItemId, id, difficulty, dateTime, duration, activityCheckInId
                                        ),
                                        sheet2.viewLifecycleOwner,
                                        ResultObserver(sheet2, 2),
                                    )
                                }
                                ExerciseType.MEDITATION -> {
                                    val myDayItemId = sheet2.planId
                                    val dateTime = sheet2.getStartDateTime()
                                    ApiCallHandler.observe(
                                        (sheet2.viewModel as MentalBalanceViewModel).logMyDayMeditationExercise(
                                            myDayItemId, id, difficulty, dateTime, duration, activityCheckInId
                                        ),
                                        sheet2.viewLifecycleOwner,
                                        ResultObserver(sheet2, 4),
                                    )
                                }
                                ExerciseType.AUDIOBOOK -> {
                                    val myDayItemId = sheet2.planId
                                    val dateTime = sheet2.getStartDateTime()
                                    ApiCallHandler.observe(
                                        (sheet2.viewModel as MentalBalanceViewModel).logMyDayAudiobookExercise(
                                            myDayItemId, id, difficulty, dateTime, duration, activityCheckInId
                                        ),
                                        sheet2.viewLifecycleOwner,
                                        ResultObserver(sheet2, 1),
                                    )
                                }
                                // A null type shows the generic error body, and any other unlisted
                                // type sends no call. In both cases the analytics event below is
                                // still sent.
                                null -> sheet2.showSnackBar(sheet2.getString(StringResources.error_generic_body)
                                )
                                else -> {}
                            }
                        } else {
                            when (sheet2.exerciseType) {
                                ExerciseType.BREATHING -> {
                                    val dateTime = sheet2.getStartDateTime()
                                    ApiCallHandler.observe(
                                        (sheet2.viewModel as MentalBalanceViewModel).logBreathingExercise(
                                            id, difficulty, dateTime, duration, activityCheckInId
                                        ),
                                        sheet2.viewLifecycleOwner,
                                        ResultObserver(sheet2, 5),
                                    )
                                }
                                ExerciseType.MEDITATION -> {
                                    val dateTime = sheet2.getStartDateTime()
                                    ApiCallHandler.observe(
                                        (sheet2.viewModel as MentalBalanceViewModel).logMeditationExercise(
                                            id, difficulty, dateTime, duration, activityCheckInId
                                        ),
                                        sheet2.viewLifecycleOwner,
                                        ResultObserver(sheet2, 3),
                                    )
                                }
                                ExerciseType.AUDIOBOOK -> {
                                    val dateTime = sheet2.getStartDateTime()
                                    ApiCallHandler.observe(
                                        (sheet2.viewModel as MentalBalanceViewModel).logAudiobookExercise(
                                            id, difficulty, dateTime, duration, activityCheckInId
                                        ),
                                        sheet2.viewLifecycleOwner,
                                        ResultObserver(sheet2, 0),
                                    )
                                }
                                null -> sheet2.showSnackBar(sheet2.getString(StringResources.error_generic_body)
                                )
                                else -> {}
                            }
                        }

                        // Analytics event for the completed exercise
                        val logger = (sheet2.dialogLazy.value as AnalyticsLogger)
                        val loggerSheet = logger.sheet
                        val bundle = loggerSheet.bundle
                        // The bundle belongs to the logger's sheet, so clearing it first drops
                        // keys left over from earlier use.
                        bundle.clear()
                        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, exercise.exerciseName)
                        // Without a plan name, the element type falls back to the no-plan workout
                        // value.
                        bundle.putString(
                            AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                            loggerSheet.planName ?: AnalyticsParameter.PARAMETER_ELEMENT_TYPE_WORKOUT_NO_PLAN.value
                        )
                        bundle.putString(
                            AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                            AnalyticsParameter.PARAMETER_EVENT_ACTION_MARK_COMPLETE.value
                        )
                        bundle.putString(AnalyticsParameter.EVENT_BALANCE_DIFFICULTY.value, loggerSheet.completion.text)
                        val formatter = logger.dateFormatter
                        // dropLast(1) discards the text after the last comma, so a formatted value
                        // like "a, b, c" is logged as "a, b". A value with no comma becomes an
                        // empty string.
                        val registryDate = ZonedDateTime.now().format(formatter)
                        // The formatted dates are split at commas, trimmed and joined
                        // again with ", ", which is the joinToString default.
                        bundle.putString(
                            AnalyticsParameter.EVENT_BALANCE_REGISTRY_DATE.value,
                            registryDate.split(",").dropLast(1).joinToString { it.trim() }
                        )
                        // The execution date comes from the sheet's chosen start time, not the
                        // current time, and is cut the same way.
                        val executionDate = loggerSheet.getStartDateTime().format(formatter)
                        bundle.putString(
                            AnalyticsParameter.EVENT_BALANCE_EXECUTION_DATE.value,
                            executionDate.split(",").dropLast(1).joinToString { it.trim() }
                        )
                        val dayValue = (loggerSheet.dataBinding as RatingBinding).itemStartTime.value
                        val placeholder = "-"
                        // Keeps only the last comma-separated piece, trimmed, so "a, b" gives "b".
                        // A null start time value is logged as "-".
                        bundle.putString(
                            AnalyticsParameter.EVENT_BALANCE_EXECUTION_TIME_DAY.value,
                            dayValue?.split(",")?.last()?.trim() ?: "-"
                        )
                        val timeValue = (loggerSheet.dataBinding as RatingBinding).itemDuration.value
                        // A null duration text is also logged as the placeholder "-".
                        bundle.putString(AnalyticsParameter.EVENT_BALANCE_EXECUTION_TIME.value, timeValue ?: placeholder)
                        bundle.putString(
                            AnalyticsParameter.PARAMETER_USER_ID.value,
                            (loggerSheet.viewModel as MentalBalanceViewModel).gtmUserId
                        )
                        bundle.putString(
                            AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                        )
                        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, loggerSheet.justTitle)
                        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, loggerSheet.analyticsFeature)
                        // Sent after the log call has been handed to ApiCallHandler.observe, so it
                        // does not depend on that call's outcome.
                        logger.logEvent(AnalyticsParameter.EVENT_BALANCE_STATUS, bundle)
                    } else {
                        val string = sheet2.getString(StringResources.invalid_duration)
                        sheet2.showSnackBar(string)
                    }
                } else {
                    val string = sheet2.getString(StringResources.error_generic_title)
                    sheet2.showSnackBar(string)
                }
                // Returns Unit because invoke must return a value for every kind.
                return Unit
            }

            else -> {
                // Back navigation logs the back click, clears markedComplete and dismisses the
                // sheet with dismissAllowingStateLoss, which also works after the state has been
                // saved.
                val sheet2 = sheet
                (sheet2.dialogLazy.value as AnalyticsLogger).logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_VIEW_CONTAINER.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                )
                sheet2.markedComplete = null
                sheet2.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
