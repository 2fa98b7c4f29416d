/*
 * Shows the articles of one category as a vertical, paged list, and records analytics for that
 * screen. Each helper object comes from a lazy ArticleCategoryFactory built with its own index,
 * and is cast to its concrete type where it is used. The list is built in doOnCreated from the
 * view-model holder. It adds one spacing decoration, connects the view model's LIST results to the
 * search adapter, attaches a pager scroll listener and fills the adapter with a default list. A
 * screen view is tracked on every resume, and a back-navigation click is recorded in loadContent.
 */
package com.valmedex.section.screens.explore.browse.articles.category_article

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.screens.explore.base.BaseExploreCategoryActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import unnamed.AnalyticsParameter
import unnamed.ArticleCategoryFactory
import unnamed.ArticleCategoryVmHolder
import unnamed.ArticleSearchAdapter
import unnamed.ClickTracker
import unnamed.ItemDecorationHelper as CommonUtils
import unnamed.ExploreActionType
import unnamed.ExploreScreenPager
import unnamed.ListItemBinder
import unnamed.ScreenArea
import unnamed.ScreenViewTracker
import unnamed.TemporalHelper

class ArticleCategoryActivity : BaseExploreCategoryActivity<ArticleCategoryViewModel>() {

    // The index passed to ArticleCategoryFactory selects which value it builds
    val activityRef = lazy(ArticleCategoryFactory(this, 0))
    /**
     * Cast to ArticleCategoryVmHolder in doOnCreated, which reads the activity, the view model and
     * the search adapter through it.
     */
    val behaviorLazy = lazy(ArticleCategoryFactory(this, 1))
    /**
     * Cast to ScreenViewTracker in reloadData.
     */
    val screenViewTrackerLazy = lazy(ArticleCategoryFactory(this, 2))
    /**
     * Cast to ClickTracker in loadContent.
     */
    val clickTrackerLazy = lazy(ArticleCategoryFactory(this, 3))
    lateinit var arguments: Bundle

    init {
        val exploreActionType = ExploreActionType.PROGRAMS
    }


    /**
     * Only records an analytics click with the back label, the back-navigation action and the
     * toolbar screen area. Nothing is loaded or changed on screen.
     */
    override fun loadContent() {
        (clickTrackerLazy.value as ClickTracker).trackClick(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }


    override fun onResume() {
        super.onResume()
        // reloadData only tracks a screen view, so one is sent every time the screen comes back to
        // the foreground, not just when it is first created.
        reloadData()
    }

    override fun doOnCreated() {
        super.doOnCreated()

        (behaviorLazy.value as ArticleCategoryVmHolder).apply {
            val searchRecyclerView = activity.dataBinding.rvExploreCategoryItems
            searchRecyclerView.apply {
                // Vertical list that reports it cannot scroll horizontally, so sideways gestures
                // never move it.
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally() = false
                }
                // The check keeps spacing from stacking: one 4f space decoration is added only
                // when the list has none yet.
                if (itemDecorationCount <= 0) {
                    CommonUtils.addSpaceDecoration(
                        this,
                        "getContext(...)",
                        4f,
                        SpaceItemDecorations.Companion,
                        this
                    )
                }
                // Lets child views draw outside their own bounds, for example shadows or elevated
                // cards.
                clipChildren = false
            }

            // Resets the LIST state before the paged observer for LIST is attached just below.
            activity.viewModel.resetStates(ArticleCategoryViewModel.LIST)

            // Results posted to LIST are delivered to the ArticleSearchAdapter, bound to the
            // activity's lifecycle.
            activity.viewModel.setPagedObserver(
                activity.activityRef.value as ArticleCategoryActivity,
                arrayOf<ListItemBinder>(searchAdapterLazy.value as ArticleSearchAdapter),
                ArticleCategoryViewModel.LIST
            )

            // The layout manager was set a few lines above, so the pager listener is attached. The
            // let only skips it if none is present.
            searchRecyclerView.layoutManager?.let {
                searchRecyclerView.addOnScrollListener(
                    ExploreScreenPager(
                        it,
                        activity,
                        this,
                        0
                    )
                )
            }

            val searchAdapter = searchAdapterLazy.value as ArticleSearchAdapter
            // The adapter gets a default list before it is attached to the RecyclerView, so the
            // first layout has content to show while paged results are pending.
            searchAdapter.setList(TemporalHelper.createDefaultList())
            searchRecyclerView.adapter = searchAdapter
        }
    }

    override fun reloadData() {
        (screenViewTrackerLazy.value as ScreenViewTracker).trackScreenView()
    }
    /**
     * The base activity uses this class to obtain ArticleCategoryViewModel.
     */
    override val viewModelClass = ArticleCategoryViewModel::class.java

    companion object {
        const val defaultPosition = 0
    }

}
