/*
 * Shows one challenge category as a vertical, paged list and logs a back-navigation analytics
 * event. doOnCreated sets the title, wires the list, resets the view model's CATEGORY state,
 * registers a paged observer and fills the adapter with a default list. Each resume calls
 * reloadData, which maps the category name to a ContentStatus, swaps in another list and asks the
 * view model to fetch that category. loadContent reuses the activity's shared bundle for the
 * event.
 */
package com.valmedex.section.screens.explore.actions.challenges.browse_challenge

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesViewModel
import com.valmedex.section.screens.explore.base.BaseExploreCategoryActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.locale
import unnamed.AnalyticsParameter
import unnamed.ChallengeAnalyticsLogger
import unnamed.ChallengeCategoryLazyHolder
import unnamed.ChallengeFetchBehavior
import unnamed.ContentStatus
import unnamed.ExploreActionType
import unnamed.ExploreScreenPager
import unnamed.ItemDecorationHelper
import unnamed.ListItemBinder
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.TemporalHelper.Companion.createDefaultList
import unnamed.TemporalHelper.Companion.createOtherList

class ChallengeCategoryActivity: BaseExploreCategoryActivity<ActionChallengesViewModel>() {

    override val viewModelClass: Class<ActionChallengesViewModel>
        get() = ActionChallengesViewModel::class.java

    /**
     * Lazily resolves to this activity; it is passed to the paged observer and the scroll pager.
     */
    val activityRef: ChallengeCategoryActivity by lazy { this }
    private val viewsBehavior: ChallengeCategoryLazyHolder by lazy { ChallengeCategoryLazyHolder(this) }
    private val fetchBehavior: ChallengeFetchBehavior by lazy { ChallengeFetchBehavior(this) }
    val analyticsBehavior: ChallengeAnalyticsLogger by lazy { ChallengeAnalyticsLogger(this) }

    /**
     * Reused for each event; it must be assigned before loadContent runs, or reading this lateinit
     * property throws.
     */
    lateinit var bundle: Bundle
    private var exploreProgramsActionType = ExploreActionType.PROGRAMS

    override fun doOnCreated() {
        super.doOnCreated()
        val behavior = viewsBehavior
        with(behavior.activity) {
            dataBinding.apply {
                tvTitle.text = getString(StringResources.challenges_category_title, categoryName)
                rvExploreCategoryItems.apply {
                    layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                    // Spacing is added only while the list has no decoration, so repeating this
                    // setup does not stack it.
                    if(itemDecorationCount <=0) ItemDecorationHelper.addSpacingDecoration(
                        this,
                        "getContext(...)",
                        4.0f,
                        SpaceItemDecorations.Companion,
                        this
                    )
                    clipChildren = false
                    viewModel.resetStates(viewModel.CATEGORY)
                    // The last lambda ignores its arguments and is true only while the adapter is
                    // missing or empty: 0 items gives true, 3 items give false.
                    viewModel.setPagedObserver(
                        activityRef,
                        arrayOf<ListItemBinder>(behavior.lazyHelper.value),
                        viewModel.CATEGORY,
                        { _, _ -> (adapter?.itemCount ?: 0) <= 0 }
                    )
                    layoutManager?.let { addOnScrollListener(ExploreScreenPager(it, activityRef, behavior, 2)) }
                    // The binder given to the observer is also set as the adapter, starting with
                    // the default list.
                    adapter = behavior.lazyHelper.value.apply { setList(createDefaultList())}
                }
            }
        }
    }

    /**
     * Does nothing if categoryName is null or, lowercased with locale, matches no ContentStatus;
     * otherwise the list is replaced before the fetch starts.
     */
    override fun reloadData() {
        categoryName?.let { categoryName ->
            with(fetchBehavior) {
                ContentStatus.fromName(categoryName.lowercase(locale))?.let { status ->
                    activity.viewsBehavior.lazyHelper.value
                        .setList(createOtherList())
                    activity.viewModel.fetchChallengeCategory(status)
                }
            }
        }
    }

    override fun loadContent() {
        with(analyticsBehavior) {
            val elementLabel = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value
            val elementAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
            val screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
            val topic = ScreenArea.FEATURE_TOPIC_CHALLENGES.value
            val bundle = activity.bundle
            // Cleared first so that keys from an earlier event do not carry into this one.
            bundle.clear()
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
        }
    }

    /**
     * Runs on every resume, so returning to the screen fetches the category again.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
