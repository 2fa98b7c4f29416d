/*
 * Runs one action for a click kind id on receiver, after casting receiver to the type that kind
 * expects. An id with no branch yields null, and a receiver of the wrong type throws
 * ClassCastException at the cast. Some branches call a widget's static handler, clear a search
 * field or fetch a system service. Other branches build a list adapter over a binding's recycler
 * view and pass it AdapterCallback or ItemCallback objects. Each of those callbacks carries the
 * receiver and a further kind number that the callback reads.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.community.global_search.GlobalSearchActivity
import com.valmedex.section.screens.community.groups.GroupsActivity
import com.valmedex.section.screens.community.people.PeopleActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.NutritionProgramPlanGridViewHolder
import com.valmedex.section.screens.explore.browse.meditation.tabs_meditation.MeditationCategoriesGridViewHolder
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity
import com.valmedex.section.screens.notifications.NotificationsActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexSubscriptionPlanCard
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlaylistOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPreviousOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexVolumeOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown
import com.valmedex.support.helper.extensions.android.provideFromFragment
import com.valmedex.support.helper.manager.HealthConnectManager
import com.valmedex.support.helper.permissions.PermissionManager

// Branches of ClickListener that no file constructs and that name members no class holds;
// moved verbatim. Held out of the build.
internal fun ClickListener.libraryBranches(id: Int): Any? = when (id) {
            // Kinds 0, 5 and 6 pass the receiver to a static member of its own class and return
            // what that member gives.
            0 -> ValmedexNutritionOngoingCard.invokeCallback(receiver as ValmedexNutritionOngoingCard)
            5 -> ValmedexSearchCloudTag.createSearchCloudTagBehavior(receiver as ValmedexSearchCloudTag)
            6 -> ValmedexSubscriptionPlanCard.handleCardClick(receiver as ValmedexSubscriptionPlanCard)
            // Kinds 9 to 14 clear the search text on different binding types and yield Unit.
            9 -> { with(receiver as SearchScreenBinding) { searchInput.setText("") } }
            14 -> { with(receiver as ActivityExploreBrowseWorkoutsBinding) { searchInput.setText("") } }
            15 -> (receiver as Fragment).provideFromFragment()
            // The service is looked up through the helper's context, and the cast relies on
            // NOTIFICATION_SERVICE giving a NotificationManager.
            19 -> (receiver as NotificationHelper).context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            20 -> {
                val holder = receiver as MeditationCategoriesGridViewHolder
                // The recycler view is null when the holder has no binding. Kinds 21 and 22 are
                // read by AdapterCallback, not by this when.
                MeditationExerciseAdapter2(
                    (holder.dataBinding as MeditationCategoriesBinding?)?.recyclerView,
                    AdapterCallback(holder, 21),
                    AdapterCallback(holder, 22),
                )
            }
            21 -> {
                val sheet = receiver as MyDaySurveyBottomSheet
                // The result -1 is delivered before the sheet is dismissed.
                deliverResult(sheet, -1)
                sheet.dismiss()
            }
            24 -> {
                val activity = receiver as NotificationsCategorySettingsActivity
                // Unlike kinds 20 and 27, this cast is non-null, so a missing binding throws here.
                NotificationsStateAdapter(
                    (activity.dataBinding as ToolbarListBinding).categories,
                    AdapterCallback(activity, 27),
                )
            }
            25 -> {
                // The adapter gets two callbacks on the same fragment, kinds 28 and 29. The
                // non-null binding cast throws if the fragment has no binding.
                val fragment = receiver as NotificationsListFragment
                ReminderListAdapter(
                    (fragment.dataBinding as FragmentSearchableListBinding).rvList,
                    AdapterCallback(fragment, 28),
                    AdapterCallback(fragment, 29),
                )
            }
            26 -> {
                // ItemCallback kinds 0 and 1 both point back at the activity, and the list is the
                // binding's notSettings view.
                val activity = receiver as NotificationsSettingsActivity
                NotificationsSettingsAdapter(
                    (activity.dataBinding as RecyclerToolbarBinding).notSettings,
                    ItemCallback(activity, 0),
                    ItemCallback(activity, 1),
                )
            }
            27 -> {
                // As in kind 20, the nullable cast gives a null recycler view when the holder has
                // no binding. This adapter takes a single callback, kind 6.
                val holder = receiver as NutritionProgramPlanGridViewHolder
                NutritionPlanAdapter(
                    (holder.dataBinding as ListBinding?)?.recyclerView,
                    ItemCallback(holder, 6)
                )
            }
    else -> null
}
