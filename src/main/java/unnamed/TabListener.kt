/*
 * Handles tab selection for several screens and pagers, with state deciding which one host is.
 * Each branch casts host to its expected type, so a mismatched pair throws a ClassCastException on
 * the first selection. Some branches store the tab position on the activity, some show or hide
 * content views by position, and states 0 and 5 clear the activity's shared analytics bundle, fill
 * it and log a tab-click event. States 6 and above move a ViewPager or ViewPager2 to the selected
 * position. Reselecting or unselecting a tab does nothing.
 */
package unnamed

import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.screens.community.global_search.GlobalSearchActivity
import com.valmedex.section.screens.community.groups.GroupsActivity
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.section.screens.community.people.PeopleActivity
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.support.helper.extensions.showCondition
import com.google.android.material.tabs.TabLayout
import com.valmedex.section.screens.my_day.meal_slots.MealSlotsViewModel
import unnamed.MealSlotType as RecipeOrigin

/**
 * Tab selection listener; [state] selects the screen or pager it serves.
 */
class TabListener(val host: KeyEvent.Callback, val state: Int) : TabLayout.OnTabSelectedListener {

  /**
   * Reselecting a tab does nothing, so no analytics event is logged.
   */
  override fun onTabReselected(tab: TabLayout.Tab) {
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    // The host type follows from state: 0 community profile, 1 global search, 2 group, 3 groups, 4
    // people, 5 recipe, 6 ViewPager, and any other value ViewPager2.
    when(state){
      0 -> tab.run {

        val activity = host as CommunityProfileActivity
        // The position is kept on the activity as well as being used to toggle the feed, about and
        // reviews views.
        activity.selectedTab = tab.position

        (activity.dataBinding as ActivityCommunityProfileBinding).proFeed.showCondition(tab.position == 0)
        (activity.dataBinding as ActivityCommunityProfileBinding).proAbout.showCondition(tab.position == 1)
        (activity.dataBinding as ActivityCommunityProfileBinding).proReviews.showCondition(tab.position == 2)

        val analytics = activity.analytics
        // Position 0 gives "feed", 1 gives "about", and any other position, such as 2, gives
        // "reviews".
        val elementName = if (tab.position != 0) (if (tab.position != 1) "reviews" else "about") else "feed"
        val profileActivity = activity
        val bundle = profileActivity.bundle
        // The activity reuses one bundle for its events, so it is cleared before new parameters go
        // in.
        bundle.clear()
        bundle.putString(AnalyticsParam.PARAMETER_ELEMENT_NAME.value, elementName)
        bundle.putString(AnalyticsParam.PARAMETER_ELEMENT_TYPE.value, AnalyticsParam.PARAMETER_ELEMENT_TYPE_TAB.value)
        bundle.putString(AnalyticsParam.PARAMETER_EVENT_ACTION.value, AnalyticsParam.PARAMETER_EVENT_ACTION_NO_ACTION.value)
        bundle.putString(AnalyticsParam.PARAMETER_EVENT_TARGET.value, profileActivity.viewModel.user.name)
        bundle.putString(
          AnalyticsParam.PARAMETER_EVENT_TARGET_TYPE.value,
          AnalyticsParam.PARAMETER_EVENT_TARGET_TYPE_PROFESSIONAL.value
        )
        bundle.putString(AnalyticsParam.PARAMETER_USER_ID.value, profileActivity.viewModel.getGtmUserId())
        bundle.putString(AnalyticsParam.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
        bundle.putString(AnalyticsParam.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_COMMUNITY_PROFILE.value)
        bundle.putString(AnalyticsParam.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_COMMUNITY.value)
        analytics.logEvent(AnalyticsParam.EVENT_COMMUNITY_TAB_CLICK.value, bundle)

        // Called after the views are toggled, so padding is worked out for the section that is now
        // visible.
        activity.updateListsPadding()

      }
      1 -> tab.run {

        val activity = host as GlobalSearchActivity
        // The selected tab decides which result count the search field shows.
        activity.selectedTab = tab.position

      }
      2 -> tab.run {

        // Position 0 shows only the feed, 1 only the info section; any other position hides both.
        val dataBinding = (host as GroupActivity).dataBinding

        dataBinding.run {

          feedContent.showCondition(tab.position == 0)
          info.showCondition(tab.position == 1)

        }

      }
      // Only the index is stored; nothing else changes here.
      3 -> tab.run {

        (host as GroupsActivity).currentTabIndex = tab.position

      }
      4 -> tab.run {

        (host as PeopleActivity).selectedTab = tab.position

      }
      5 -> tab.run {

        val analytics = (host as RecipeActivity).analytics
        // The event uses the tab's visible text in lower case; a tab without text gives "null".
        val elementLabel = tab.text.toString().lowercase()

        val recipeActivity = host as RecipeActivity
        val bundle = recipeActivity.bundle
        bundle.clear()
        bundle.putString(AnalyticsParam.PARAMETER_ELEMENT_NAME.value, elementLabel)
        bundle.putString(AnalyticsParam.PARAMETER_ELEMENT_TYPE.value, AnalyticsParam.PARAMETER_ELEMENT_TYPE_TAB.value)
        bundle.putString(AnalyticsParam.PARAMETER_USER_ID.value, recipeActivity.viewModel.gtmUserId)
        bundle.putString(AnalyticsParam.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
        bundle.putString(AnalyticsParam.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_RECIPE_DETAIL.value)
        // An EXPLORE origin is logged as the explore feature, and every other origin as my day.
        bundle.putString(
          AnalyticsParam.PARAMETER_FEATURE.value,
          when (recipeActivity.origin) {
            RecipeOrigin.EXPLORE -> AnalyticsValue.FEATURE_EXPLORE.value
            else -> AnalyticsValue.FEATURE_MY_DAY.value
          }
        )
        analytics.logEvent(AnalyticsParam.EVENT_GENERIC_TAB_CLICK.value, bundle)

      }
      // ViewPager is moved with the one-argument setCurrentItem.
      6 -> tab.run {
        (host as ViewPager).run {
          setCurrentItem(tab.position)
        }
      }
      else -> tab.run {
        (host as ViewPager2).run {
          // ViewPager2 moves with smooth scrolling turned on.
          setCurrentItem(tab.position, true)
        }
      }
    }
  }

}

/** Where the recipe screen was opened from. */
private val RecipeActivity.origin: RecipeOrigin
  get() = recipeSource

/**
 * Lets getGtmUserId() on a MealSlotsViewModel be read with property syntax.
 */
private val MealSlotsViewModel.gtmUserId: String
  get() = getGtmUserId()
