/*
 * Shows one recipe category as a vertical list driven by BrowseRecipesViewModel. When the activity
 * is created, the holder from behaviorLazy wires the RecyclerView with spacing, paging on scroll,
 * the SEARCH paged observer and an adapter seeded with a default list. Each resume calls
 * reloadData, which swaps the adapter's list and asks the view model to search recipes filtered by
 * categorySlug.
 */
package com.valmedex.section.screens.explore.browse.recipes.category_recipe

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.base.BaseExploreCategoryActivity
import com.valmedex.section.screens.explore.browse.recipes.BrowseRecipesViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import unnamed.AnalyticsParameter
import unnamed.ExploreActionType
import unnamed.BreathingCategoryBinding
import unnamed.ExploreScreenPager
import unnamed.TemporalHelper
import unnamed.RecipeCategoryAnalyticsLogger
import unnamed.RecipeCategoryLoader
import unnamed.RecipeCategoryVmHolder
import unnamed.ScreenArea
import unnamed.StringUtils

class RecipeCategoryActivity : BaseExploreCategoryActivity<BrowseRecipesViewModel>() {

    /**
     * Names the view model type for the base class; it must stay BrowseRecipesViewModel, because
     * the code below calls resetStates, setPagedObserver and searchRecipes on viewModel.
     */
    override val viewModelClass: Class<*>
        get() = BrowseRecipesViewModel::class.java

    init {
        ExploreActionType.PROGRAMS
    }

    /**
     * Each helper is built on the first read of value and then reused, so every caller shares one
     * logger, holder and loader.
     */
    val trackerLazy = lazy { RecipeCategoryAnalyticsLogger(this) }
    val activityLazy2 = lazy { this }
    val behaviorLazy = lazy { RecipeCategoryVmHolder(this) }
    val filterBehaviorLazy = lazy { RecipeCategoryLoader(this) }

    var savedState: Bundle = Bundle()

    /**
     * Runs with the holder as receiver, so activity and otherRecipesLazy resolve to the holder's
     * members.
     */
    private fun RecipeCategoryVmHolder.setupUserList() {
        val rv = (activity.dataBinding as BreathingCategoryBinding).rvExploreCategoryItems
        // Vertical list that never scrolls horizontally
        rv.layoutManager = object : LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false) {
            override fun canScrollHorizontally() = false
        }
        // Adds the spacing decoration only when none is present, so running setup again does not
        // stack another one.
        if (rv.itemDecorationCount <= 0) {
            StringUtils.addSectionSpacing(rv, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, rv)
        }
        rv.clipChildren = false

        // Clears the SEARCH state before the adapter is registered as its paged observer.
        activity.viewModel.resetStates(activity.viewModel.SEARCH)
        activity.viewModel.setPagedObserver(
            activity.activityLazy2.value,
            arrayOf(otherRecipesLazy.value),
            activity.viewModel.SEARCH
        )

        val layoutManager = rv.layoutManager
        if (layoutManager != null) {
            rv.addOnScrollListener(ExploreScreenPager(layoutManager, activity, this, 16))
        }
        val adapter = otherRecipesLazy.value
        adapter.setList(TemporalHelper.createDefaultList())
        rv.adapter = adapter
    }

    override fun doOnCreated() {
        super.doOnCreated()
        behaviorLazy.value.setupUserList()
    }

    /**
     * Logs a back-navigation click from the toolbar area and loads nothing.
     */
    override fun loadContent() {
        trackerLazy.value.logElementClick(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }

    override fun reloadData() {
        // Does nothing while categorySlug is null; otherwise the list switches to createOtherList
        // first, then searchRecipes runs with the slug as filterMeal.
        categorySlug?.let { slug ->
            val f = filterBehaviorLazy.value
            f.activity.behaviorLazy.value.otherRecipesLazy.value.setList(TemporalHelper.createOtherList())
            f.activity.viewModel.searchRecipes(filterMeal = slug)
        }
    }

    override fun onResume() {
        // Reloads on every resume, so returning to the screen repeats the search for the current
        // slug.
        super.onResume()
        reloadData()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
