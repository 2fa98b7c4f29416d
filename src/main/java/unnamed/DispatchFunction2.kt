/*
 * Two-argument callback that routes each call by kind to one of many widget and view-model
 * handlers, casting both arguments to the types that handler expects and returning its result.
 * Kinds 0, 1 and 17 only check their argument types and return Unit. Any kind other than 0 to 17
 * goes to the repost view's tap handler, so an unknown kind is never rejected.
 */
package unnamed

import android.view.View
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.section.widgets.community.RepostView
import com.valmedex.section.widgets.custom.valmedex_button_deck.ValmedexButtonDeck
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessHeaderCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexFitnessHeader
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.section.widgets.custom.valmedex_player.ValmedexPlayerControls
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown
import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ActiveItemCard
import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ValmedexExploreActiveItem
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle

/**
 * kind is fixed at construction and picks the one handler that every invoke call uses.
 */
class DispatchFunction2(val kind: Int) : Function2<Any?, Any?, Any?> {
    @Override
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // Handlers taking nullable types let null through, but an argument of another runtime type
        // throws ClassCastException before any handler runs.
        return when (kind) {
            // Kinds 0 and 1 cast both arguments to lists and discard them, so invoke fails fast on
            // a non-list argument and otherwise returns Unit.
            0 -> {
                val params: List<Any?> = p1 as List<Any?>
                val results: List<Any?> = p2 as List<Any?>
                Unit
            }
            1 -> {
                val params: List<Any?> = p1 as List<Any?>
                val results: List<Any?> = p2 as List<Any?>
                Unit
            }
            // From here on, the named handler's return value becomes invoke's result unchanged.
            2 -> BasePagedViewModel.bindAsNonLoadingAdapterLambda(p1 as LoadingState?, p2 as LoadState?)
            3 -> ValmedexButtonDeck.handleChipSelectionLambda(p1 as Int?, p2 as String?)
            4 -> ValmedexCloudTag.getDefaultChipSelectionListenerLambda(p1 as Sequence<*>?, p2 as Boolean?)
            5 -> ValmedexCompactTitle.handleActionCallbackLambda(p1 as Int?, p2 as String?)
            6 -> ValmedexExploreActiveItem.bindDataLambda(p1 as Enum<*>?, p2 as ActiveItemCard?)
            7 -> ValmedexFitnessHeader.configureInitialStateLambda(p1 as HeaderOptions?, p2 as ValmedexFitnessHeaderCard?)
            8 -> ValmedexHeaderLogo.bindTrainingActionListenerLambda(p1 as Int?, p2 as String?)
            9 -> ValmedexHelp.handleChipSelectionLambda(p1 as Int?, p2 as String?)
            10 -> ValmedexMenuItem.checkIfIsEnabledLambda(p1 as Int?, p2 as String?)
            11 -> ValmedexMenuItem.getDefaultChipSelectionListenerLambda(p1 as Int?, p2 as String?)
            12 -> ValmedexNutritionHeader.configureInitialStateLambda(p1 as HeaderOptions?, p2 as ValmedexNutritionHeaderCard?)
            // This is the only branch that passes the second argument uncast, so it may be of any
            // type.
            13 -> ValmedexPlayerControls.controlEventLambda(p1 as ControlKey?, p2)
            14 -> ValmedexPlayerCountDown.countDownEventLambda(p1 as ValmedexPlayerCountDown.CountDownEvent?, p2 as String?)
            15 -> ValmedexSearchCloudTag.handleChipSelectionLambda(p1 as Sequence<*>?, p2 as Boolean?)
            16 -> ValmedexSearchCloudTag.handleChipSelectionViewLambda(p1 as View?, p2 as List<*>?)
            // Casts to non-null Long and Boolean, so a null argument throws here, as does a wrong
            // type. Nothing else is done.
            17 -> {
                p1 as Long
                p2 as Boolean
                Unit
            }
            else -> RepostView.tapListenerLambda(p1 as Int?, p2 as Enum<*>?)
        }
    }

}
