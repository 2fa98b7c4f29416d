/*
 * Runs one of six deferred actions chosen by kind, casting first and second to the types that
 * branch needs. Kind 3 logs a list-item click and opens the language dialog, kind 5 forwards a
 * view's id to a selection handler, and kind 14 shows the injury pain popup menu; these return
 * Unit. Kinds 9 and 17, and any other value, build and return an object instead: a recipe category
 * adapter, a weekly chart state or a yearly report tab. Callers must therefore know which kind
 * they hold to use the result.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.request.UserHealthConditionsUpdateModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenAction
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyRadioModel
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity
import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity
import com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity
import com.valmedex.section.screens.more.progress_reports.tabs.weekly.WeeklyProgressReportViewHolder
import com.valmedex.section.screens.more.progress_reports.tabs.yearly.YearlyProgressReportViewHolder
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.widgets.IconSelectionItem
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.android.getRealLocale
import com.google.android.material.button.MaterialButton
import java.util.Locale
import unnamed.UpdateInjuryBottomSheet as InjuryPainFragment
import unnamed.ButtonPanelBinding as InjuryPainBinding

/** Deferred action whose behaviour is chosen by [kind] and works on [first] and [second]. */
class ClickHandler2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val missingTitle = "-"
        // Every branch casts first and second unchecked, so a kind paired with objects of other
        // types throws ClassCastException at the cast; any kind not listed falls into the yearly
        // branch.
        return when (kind) {
            3 -> {
                val activity = first as ProfileSystemPreferencesActivity
                val title = second as String
                val tracker = activity.analyticsTracker
                // Lowercasing with the root locale keeps the logged name independent of the device
                // locale, e.g. "Language" is always logged as "language".
                val elementName = title.lowercase(Locale.ROOT)
                tracker.logElementClick(
                    elementName,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                    AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                )
                // The current locale tag, e.g. "en-US", is put into the dialog arguments under the
                // LANGUAGE key, and the arguments are set before show so they are present when the
                // dialog is created.
                val language = getRealLocale().toLanguageTag()
                val dialog = LanguageSelectionDialog()
                val arguments = Bundle()
                arguments.putString("LANGUAGE", language)
                dialog.arguments = arguments
                // The dialog's class name serves as its fragment tag.
                dialog.show(activity.supportFragmentManager, LanguageSelectionDialog::class.java.name)
                Unit
            }
            5 -> {
                val handler = first as ButtonSelectionHandler
                // Only the view's id reaches the handler, so buttons are told apart by id alone.
                val buttonId = (second as View).id
                handler.onButtonClick.invoke(buttonId)
                Unit
            }
            9 -> {
                val activity = first as RecipeCategoryActivity
                val screen = second as RecipeCategoryScreen
                val recyclerView: RecyclerView = (activity.dataBinding as BreathingCategoryBinding).rvExploreCategoryItems
                // The screen is wrapped twice, with kinds 21 and 22, and the two wrappers are
                // passed in that order as the adapter's item-click and error-view routers.
                val itemClick = CategoryCallback(screen, 21)
                val errorViews = CategoryCallback(screen, 22)
                RecipeCategoryAdapter(recyclerView, itemClick, errorViews)
            }
            14 -> {
                val fragment = first as InjuryPainFragment
                val binding = second as InjuryPainBinding
                // The popup is anchored to the lOpenPain layout in the binding.
                val anchor: LinearLayout = binding.lOpenPain
                val menuRes = R.menu.injury_pain_menu
                val context = fragment.requireContext()
                val popup = PopupMenu(context, anchor)
                popup.menuInflater.inflate(menuRes, popup.menu)
                // Menu item clicks are sent back to the fragment through MenuItemClickHandler kind
                // 26, and dismissal goes to PopupDismissHandler kind 18; both listeners are set
                // before show.
                popup.setOnMenuItemClickListener(MenuItemClickHandler(fragment, 26))
                popup.setOnDismissListener(PopupDismissHandler(18))
                popup.show()
                Unit
            }
            17 -> {
                // first is not used; the chart state is built for the holder.
                val holder = second as WeeklyProgressReportViewHolder
                WeeklyChartState(holder)
            }
            else -> {
                // first is not used here either; the chart tab is built for the holder.
                val holder = second as YearlyProgressReportViewHolder
                // Returns the new tab object rather than Unit.
                YearlyReportTab(holder)
            }
        }
    }
}
