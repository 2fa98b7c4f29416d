/*
 * Lets one Function1 class stand in for many single-argument callbacks. The selector fixed at
 * construction chooses which static helper receives the argument, after casting the argument to
 * the type that helper expects. Selectors 0 through 28 each have their own branch, and any other
 * value falls through to the typed options toolbar's default callback. A selector paired with an
 * argument of the wrong type fails at the cast with a ClassCastException, so each instance must
 * only be invoked with the argument type its selector expects.
 */
package unnamed

import android.view.View
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.section.screens.dynamic_surveys.ValmedexSurveyBook
import com.valmedex.section.screens.more.appointments.standalone.`AppointmentStandaloneActivity$loadSelectDate$1$2`
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexBrowseCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexSubscriptionPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlaylistOptionButton
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.CheckInRequestCard
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessCheckIn
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexImageSelectionGroup
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup
import com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTimelineNavToolbar
import com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTypedOptionsToolbar
import com.valmedex.support.helper.extensions.getMatchStart
import com.valmedex.support.helper.extensions.ignoreValue
import com.google.android.material.chip.Chip
import java.util.Locale

// Shared callback body; the selector picks which callback runs.
internal class FunctionDispatcher(private val selector: Int) : Function1<Any?, Any?> {
    /**
     * The result is whatever the chosen helper returns, passed back unchanged as Any?.
     */
    override fun invoke(param: Any?): Any? {
        return when (selector) {
            // The cast targets a non-null View, so a null param fails here. The same holds for
            // every non-nullable cast below.
            0 -> `AppointmentStandaloneActivity$loadSelectDate$1$2`.findTitleView(param as android.view.View)
            1 -> BasePagedViewModel.getNetworkStateLiveData(param as PagedListItem)
            2 -> BasePagedViewModel.getInitialLoadingLiveData(param as PagedListItem)
            3 -> BasePagedViewModel.getTypedListLiveData(param as PagedListItem)
            4 -> BasePagedViewModel.getMetaLiveData(param as PagedListItem)
            // Generic type arguments are erased at runtime, so a cast such as List<String> checks
            // only that param is a List. A wrong element type surfaces later, inside the helper.
            5 -> BasePagedViewModel.ignoreList(param as List<String>)
            6 -> getMatchStart(param as MatchResult)
            // Casts to nullable types such as Int? accept null, so selectors 7, 14, 22, 23, 26, 28
            // and the fallback accept a null argument.
            7 -> ignoreValue(param as Int?)
            // Selector 8 requires the view to be a Chip. It returns the chip's text lowercased
            // with Locale.ROOT, so the result does not depend on the device locale, for example
            // "Yoga" becomes "yoga".
            8 -> {
                val view = param as View
                (view as Chip).text.toString().lowercase(Locale.ROOT)
            }
            9 -> DynamicSurveyAnswerModel.commaSeparator(param as String)
            10 -> DynamicSurveyAnswerModel.labelOf(param as DynamicSurveyAnswerTagCloudModel)
            11 -> DynamicSurveyAnswerModel.commaDelimiter(param as String)
            12 -> DynamicSurveyAnswerModel.firstChoicePart(param as String)
            13 -> DynamicSurveyAnswerModel.secondChoicePart(param as String)
            14 -> ValmedexBrowseCard.emptyCallback(param as Int?)
            15 -> ValmedexCloudTag.ignoreChipClose(param as android.view.View)
            16 -> ValmedexImageSelectionGroup.noOpCallback(param as List<Int?>)
            17 -> ValmedexMindfulness.ignoreSurveyTrigger(param as SurveyKey)
            18 -> ValmedexMindfulness.ignoreCheckInCallback(param as CheckInRequestCard)
            19 -> ValmedexMindfulnessCheckIn.ignoreCheckInRequest(param as CheckInRequestCard)
            20 -> ValmedexMove.ignoreSurveyTrigger(param as SurveyKey)
            21 -> ValmedexPlayPauseOptionButton.defaultCallback(param as ValmedexPlayPauseOptionButton.PlayPauseState)
            22 -> ValmedexPlaylistOptionButton.defaultCallback(param as Boolean?)
            23 -> ValmedexProgressDetailCard.noOpProgress(param as Int?)
            24 -> ValmedexSelectionGroup.ignoreSelection(param as List<String>)
            25 -> ValmedexSingleIconSelectionGroup.ignoreSelection(param as List<String>)
            26 -> ValmedexSubscriptionPlanCard.defaultCallback(param as Boolean?)
            // Selector 27 only checks that param is a MentalExerciseModel. The DEFAULT_TAG value
            // read next is discarded, and the branch returns Unit.
            27 -> {
                param as MentalExerciseModel
                ValmedexSurveyBook.DEFAULT_TAG
                Unit
            }
            // Any selector outside 0 through 28, for example 29 or -1, ends in the else branch.
            28 -> ValmedexTimelineNavToolbar.defaultCallback(param as Int?)
            else -> ValmedexTypedOptionsToolbar.defaultCallback(param as Int?)
        }
    }
}
