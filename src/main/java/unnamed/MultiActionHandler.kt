/*
 * Adapts one four-argument callback to several receivers, with kind choosing how the arguments are
 * cast and which target acts on them. Every branch casts all four arguments before acting, so an
 * argument of the wrong type, or a null where the cast is non-nullable, throws instead of being
 * ignored. Kind 0 hands an exercise model to a lambda target and kind 1 logs a survey answer.
 * Kinds 2 to 4 forward a confirmed choice to a results screen, and any other kind delivers a
 * numeric answer to a number page.
 */
package unnamed

import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.support.helper.extensions.android.locale

class MultiActionHandler(val target: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val action = p1 as ValmedexMindfulnessPlanCard.MindfulnessCardAction
                val card = p2 as ValmedexMindfulnessPlanCard
                val model = p3 as MentalExerciseModel
                val callback = p4 as (() -> Unit)
                (target as ((MentalExerciseModel) -> Unit)?)?.invoke(model)
            }
            1 -> {
                val slug = p1 as String
                val id = p2 as String
                val question = p3 as String
                val answer = p4 as DynamicSurveyAnswerModel?
                DynamicSurveysActivity.run {
                    val activity = target as DynamicSurveysActivity
                    // Answers are logged only while a survey key is set; with none, the call does
                    // nothing.
                    if (activity.currentSurveyKey != null) {
                        activity.navigator.logSurveyEvent(slug, id, question, answer)
                    }
                }
            }
            2 -> {
                val choice = p1 as Boolean
                val action = p2 as CallbackTarget
                val message = p3 as String?
                val data = p4 as DynamicSurveyScreenActionTargetData?
                (target as SurveyResultsScreen).run {
                    AppLogger.info("Received user choice on Retake Survey: $choice")
                    // Only a true choice forwards the action, message and data to actionCallback,
                    // and a null callback drops them; false is logged and otherwise ignored. Kinds
                    // 3 and 4 repeat this branch exactly, log text included.
                    if (choice) {
                        actionCallback?.invoke(action, message, data)
                    }
                }
            }
            3 -> {
                val choice = p1 as Boolean
                val action = p2 as CallbackTarget
                val message = p3 as String?
                val data = p4 as DynamicSurveyScreenActionTargetData?
                (target as SurveyResultsScreen).run {
                    AppLogger.info("Received user choice on Retake Survey: $choice")
                    if (choice) {
                        actionCallback?.invoke(action, message, data)
                    }
                }
            }
            4 -> {
                val choice = p1 as Boolean
                val action = p2 as CallbackTarget
                val message = p3 as String?
                val data = p4 as DynamicSurveyScreenActionTargetData?
                (target as SurveyResultsScreen).run {
                    AppLogger.info("Received user choice on Retake Survey: $choice")
                    if (choice) {
                        actionCallback?.invoke(action, message, data)
                    }
                }
            }
            else -> {
                val position = p1 as Int
                val question = p2 as String
                val value = p3 as String
                val suffix = p4 as String
                (target as SurveyNumberPage).run {
                    // value must parse as a float, so "72" gives 72.0 while "" or "abc" throws
                    // NumberFormatException. The suffix is lowercased with the imported locale,
                    // and both go into the NumericResponse passed with the position.
                    this.pageResponseCallback?.invoke(position, question, NumericResponse(value.toFloat(), suffix.lowercase(locale)))
                }
            }
        }
    }
}

/** The mindfulness cards of a daily check-in result hand their exercise through MultiActionHandler kind 0. */
typealias MindfulnessCardCallback = MultiActionHandler
