/*
 * Acts as a zero-argument callback that picks one action by kind and runs it on receiver. Each
 * branch casts receiver to the type it needs, so a receiver of the wrong type for its kind throws
 * ClassCastException when invoked. The return value is whatever the branch yields: a newly built
 * wrapper object, an activity, or Unit for the branches that only act.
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
import com.valmedex.support.helper.manager.HealthConnectManager
import com.valmedex.support.helper.permissions.PermissionManager

class ClickListener(
    val receiver: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * The constructor only stores the pair, and the cast and the work happen here on each
     * invocation, so one instance can run its action repeatedly.
     */
    override fun invoke(): Any? =
        when (kind) {
            // kinds 0, 5, 6, 9, 14, 15, 19-21, 24-27 (built by no file): moved verbatim to ClickListenerLibraryBranches.kt
            1 -> ValmedexPlayPauseOptionButton.handleClick(receiver as ValmedexPlayPauseOptionButton)
            2 -> ValmedexPlayerCountDown.innerElementsListFor(receiver as ValmedexPlayerCountDown)
            3 -> ValmedexPlaylistOptionButton.toggleState(receiver as ValmedexPlaylistOptionButton)
            4 -> ValmedexPreviousOptionButton.handleClick(receiver as ValmedexPreviousOptionButton)
            7 -> ValmedexVolumeOptionButton.toggleVolumeState(receiver as ValmedexVolumeOptionButton)
            // Returns the bottom sheet's host activity, cast to BaseActivity, instead of acting on
            // it.
            8 -> (receiver as IntensityLevelBottomSheet).activity as BaseActivity<*, *>
            // Kinds 10 to 13 each clear a search field by writing an empty string into the bound
            // view, and each uses a different binding type and field name.
            10 -> { with(receiver as ActivityExploreBrowseAudiobooksBinding) { inputLayout.setText("") } }
            11 -> { with(receiver as ExploreRecipesBinding) { searchInput.setText("") } }
            12 -> { with(receiver as SearchListBinding) { tfSearchEdit.setText("") } }
            13 -> { with(receiver as ExploreBrowseRecipesBinding) { searchInput.setText("") } }
            // Kinds 16, 17, 22 and 28 return a new object that wraps the receiver, so two
            // invocations give two separate instances.
            16 -> GlobalSearchTracker(receiver as GlobalSearchActivity)
            17 -> GroupsSearchTracker(receiver as GroupsActivity)
            18 -> HealthConnectManager.createHealthConnectClient(receiver as HealthConnectManager)

            22 -> TokenRefreshObserver(receiver as NetworkBoundResource)
            // Starts the activity request that callManager builds, passing the
            // NotificationsActivity itself as the argument.
            23 -> { (receiver as NotificationsActivity).run { startActivity(callManager.requests(this)) } }



            28 -> PeopleSearchTracker(receiver as PeopleActivity)
            else -> PermissionManager.retryPermissionRequest(receiver as PermissionManager)
        }

}
