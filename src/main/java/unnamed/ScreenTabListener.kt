/*
 * Handles tab selection for several list screens, with kind picking the screen and the roles of
 * targetThis and _this. Kinds 1 to 6 and the fallback first fill the tracked activity's bundle and
 * log a generic tab-click event. They then write the tab position into the holder in _this and
 * show only the list whose index matches it. Kind 0 skips analytics and only switches among four
 * badge lists. Any kind outside 0 to 6 is treated as the progress reports screen, which also
 * starts loading the chosen period before its pagers are toggled.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity
import com.valmedex.support.helper.extensions.showCondition
import com.google.android.material.tabs.TabLayout
import unnamed.ProgressReportsTabHelper as PagerState

// Tab listener shared by several screens; kind selects the screen it serves.
class ScreenTabListener(val kind: Int, val targetThis: Any, val _this: Any) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting the current tab does nothing, so no second analytics event is logged and
     * progress reports are not reloaded.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Every cast below throws ClassCastException if the constructor arguments are not the types
     * this kind expects, so kind and both objects must be passed together consistently.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> {
                val position = tab.position
                // For kind 0 the roles are swapped: targetThis is the binder and _this is the
                // activity. In the other kinds it is the other way round.
                val categoryState = (targetThis as BadgeCategoryBinder)
                // The position is stored before the lists are toggled because each check reads it
                // back from the binder; position 2 shows only the fitness list, and a position of
                // 4 or more hides all four.
                categoryState.selectedTab = position

                (_this as BadgeCategoryActivity).dataBinding.rvBadgeCategoriesAll.showCondition(categoryState.selectedTab == 0)
                (_this as BadgeCategoryActivity).dataBinding.rvBadgeCategoriesNutrition.showCondition(categoryState.selectedTab == 1)
                (_this as BadgeCategoryActivity).dataBinding.rvBadgeCategoriesFitness.showCondition(categoryState.selectedTab == 2)
                (_this as BadgeCategoryActivity).dataBinding.rvBadgeCategoriesMindfulness.showCondition(categoryState.selectedTab == 3)
            }

            // Articles screen: the tracker comes from an accessor called on the activity class,
            // and the feature topic is articles.
            1 -> {
                val tracker = ExploreBrowseArticlesActivity.getViewStateOf((targetThis as ExploreBrowseArticlesActivity))
                // The string template turns a tab with no text into "null"; a tab labelled "Saved"
                // is logged as "saved".
                val elementLabel = "${tab.text}".lowercase()
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                // The bundle is a property of the tracked activity, not created here, so it is
                // cleared first to drop keys from any earlier event; afterwards it holds exactly
                // the six keys put below.
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementLabel)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.value)
                // The user id is read from the view model at click time rather than kept by this
                // listener.
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_ARTICLES.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                // Every branch logs the same generic event name, so screens are told apart only by
                // the feature topic and feature values in the bundle.
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)

                // Position 0 shows recyclerViewOne and 1 shows recyclerViewTwo; any other position
                // hides both, since each check compares with a single index.
                val position = tab.position
                (_this as ArticlesPresenter).selectedTab = position

                (targetThis as ExploreBrowseArticlesActivity).dataBinding.recyclerViewOne.showCondition(
                    (_this as ArticlesPresenter).selectedTab == 0
                )
                (targetThis as ExploreBrowseArticlesActivity).dataBinding.recyclerViewTwo.showCondition(
                    (_this as ArticlesPresenter).selectedTab == 1
                )
            }

            // Audiobooks screen: the same analytics steps with the audiobooks topic, then position
            // 0 shows the All list and 1 the Saved list, read back from the AudioBooksFragment in
            // _this.
            2 -> {
                val tracker = ExploreBrowseAudioBooksActivity.getBookmarksBehavior(targetThis as ExploreBrowseAudioBooksActivity)
                val elementLabel = "${tab.text}".lowercase()
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementLabel)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.value)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_AUDIOBOOKS.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)

                val position = tab.position
                (_this as AudioBooksFragment).selectedTab = position

                (targetThis as ExploreBrowseAudioBooksActivity).dataBinding.rvExploreAudiobooksAll.showCondition(
                    (_this as AudioBooksFragment).selectedTab == 0
                )
                (targetThis as ExploreBrowseAudioBooksActivity).dataBinding.rvExploreAudiobooksSaved.showCondition(
                    (_this as AudioBooksFragment).selectedTab == 1
                )
            }

            // Breathing screen: the same steps with the breathing topic and a
            // BrowseBreathingHolder; positions 0 and 1 pick the All and Saved lists.
            3 -> {
                val tracker = ExploreBrowseBreathingActivity.getContentController(targetThis as ExploreBrowseBreathingActivity)
                val elementLabel = "${tab.text}".lowercase()
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementLabel)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.value)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_BREATHING.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)

                val position = tab.position
                (_this as BrowseBreathingHolder).selectedTab = position

                (targetThis as ExploreBrowseBreathingActivity).dataBinding.rvExploreBreathingAll.showCondition(
                    (_this as BrowseBreathingHolder).selectedTab == 0
                )
                (targetThis as ExploreBrowseBreathingActivity).dataBinding.rvExploreBreathingSaved.showCondition(
                    (_this as BrowseBreathingHolder).selectedTab == 1
                )
            }

            // Meditation screen: the same steps with the meditation topic and a
            // BrowseMeditationHolder; positions 0 and 1 pick the All and Saved lists.
            4 -> {
                val tracker = ExploreBrowseMeditationActivity.getTopBehavior(targetThis as ExploreBrowseMeditationActivity)
                val elementLabel = "${tab.text}".lowercase()
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementLabel)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.value)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_MEDITATION.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)

                val position = tab.position
                (_this as BrowseMeditationHolder).selectedTab = position

                (targetThis as ExploreBrowseMeditationActivity).dataBinding.rvExploreMeditationAll.showCondition(
                    (_this as BrowseMeditationHolder).selectedTab == 0
                )
                (targetThis as ExploreBrowseMeditationActivity).dataBinding.rvExploreMeditationSaved.showCondition(
                    (_this as BrowseMeditationHolder).selectedTab == 1
                )
            }

            // Recipes screen: here position 0 shows the categories list and 1 the recipes list.
            5 -> {
                // Unlike the other screens, the tracker is read from a property of the activity
                // instead of an accessor on its class.
                val tracker = (targetThis as ExploreBrowseRecipesActivity).emptyStateBehavior
                val elementLabel = "${tab.text}".lowercase()
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementLabel)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.value)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_RECIPES.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)

                val position = tab.position
                (_this as RecipesBehavior).selectedTab = position

                (targetThis as ExploreBrowseRecipesActivity).dataBinding.rvCategories.showCondition(
                    (_this as RecipesBehavior).selectedTab == 0
                )
                (targetThis as ExploreBrowseRecipesActivity).dataBinding.rvRecipes.showCondition(
                    (_this as RecipesBehavior).selectedTab == 1
                )
            }

            // Workouts screen: the same steps with the workouts topic and a BrowseWorkoutsHolder;
            // positions 0 and 1 pick the All and Saved lists.
            6 -> {
                val tracker = ExploreBrowseWorkoutsActivity.getOverlayHelper(targetThis as ExploreBrowseWorkoutsActivity)
                val elementLabel = "${tab.text}".lowercase()
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementLabel)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.value)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_WORKOUTS.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)

                val position = tab.position
                (_this as BrowseWorkoutsHolder).selectedTab = position

                (targetThis as ExploreBrowseWorkoutsActivity).dataBinding.rvExploreWorkoutsAll.showCondition(
                    (_this as BrowseWorkoutsHolder).selectedTab == 0
                )
                (targetThis as ExploreBrowseWorkoutsActivity).dataBinding.rvExploreWorkoutsSaved.showCondition(
                    (_this as BrowseWorkoutsHolder).selectedTab == 1
                )
            }

            else -> {
                // Fallback for every kind not matched above. The tracker is read through
                // eventLogger.value, and the feature sent is FEATURE_MORE instead of
                // FEATURE_EXPLORE.
                val tracker = (targetThis as ProgressReportsActivity).eventLogger.value
                val elementLabel = "${tab.text}".lowercase()
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementLabel)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.value)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_PROGRESS_REPORTS.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)

                val position = tab.position
                // PagerState is the import alias for ProgressReportsTabHelper.
                val weirdHarnessState = (_this as PagerState)
                // Stored before loading so the three visibility checks below read the new
                // position.
                weirdHarnessState.lastSelectedTab = position
                // The position is compared with each ReportPeriod value in turn and only the first
                // match is loaded; a position matching none loads nothing and hides all three
                // pagers.
                if (position == ReportPeriod.WEEKLY.value) {
                    weirdHarnessState.loadWeekly()
                } else if (position == ReportPeriod.MONTHLY.value) {
                    weirdHarnessState.loadMonthly()
                } else if (position == ReportPeriod.YEARLY.value) {
                    weirdHarnessState.loadYearly()
                }

                (targetThis as ProgressReportsActivity).dataBinding.vpProgressReportsWeekly.showCondition(
                    weirdHarnessState.lastSelectedTab == ReportPeriod.WEEKLY.value
                )
                (targetThis as ProgressReportsActivity).dataBinding.vpProgressReportsMonthly.showCondition(
                    weirdHarnessState.lastSelectedTab == ReportPeriod.MONTHLY.value
                )
                (targetThis as ProgressReportsActivity).dataBinding.vpProgressReportsYearly.showCondition(
                    weirdHarnessState.lastSelectedTab == ReportPeriod.YEARLY.value
                )
            }
        }
    }

    /**
     * Nothing is done on unselect; the old list is hidden by the next onTabSelected call, which
     * resets every list's visibility.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
