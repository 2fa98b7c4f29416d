/*
 * Hosts the recipe browsing screen: a header with a cover image, a two-tab recipe list, and a
 * search mode with its own paged results and filter chips. Its helper objects are built lazily by
 * BrowseRecipesAction from numeric selectors and cast to behaviour types. doOnCreated then uses
 * them to wire views, adapters, paged observers and tabs against BrowseRecipesViewModel. Refreshes
 * come from the swipe layout and from every onResume, both going through filtersBehavior. Back
 * leaves search mode before it closes the screen. Remote errors become a newline-joined message
 * that can also open further screens.
 */
package com.valmedex.section.screens.explore.browse.recipes

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import com.valmedex.support.helper.tuples.then
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import unnamed.ExploreRecipesOptionListener
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import unnamed.ValmedexError
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.ExploreActionType
import unnamed.ExploreRecipesAnalytics
import unnamed.ApiErrorResponse
import unnamed.AnimationIntegers
import unnamed.BrowseRecipesAction
import unnamed.ListItemBinder
import unnamed.ExploreBrowseRecipesBinding
import unnamed.EmptyStateModel
import unnamed.ItemDecorationHelper
import unnamed.ObserverWrapper
import unnamed.ExploreScreenPager
import unnamed.RecipesBehavior
import unnamed.ResourceIds
import unnamed.ResultDispatcher
import unnamed.RecipesBrowseController
import unnamed.ExploreRecipesController
import unnamed.ScreenResultObserver
import unnamed.ScreenTabListener
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import unnamed.ViewState

/**
 * ErrorHandler is SwipeRefreshLayout.OnRefreshListener under an import alias, so onRefresh below
 * is the pull-to-refresh callback registered through setupSwipeToRefreshLayout.
 */
class ExploreBrowseRecipesActivity : BaseActivity<ExploreBrowseRecipesBinding, BrowseRecipesViewModel>(), DialogResultListener, ErrorHandler {
    override val viewModelClass = BrowseRecipesViewModel::class.java
    override fun layoutToInflate() = ResourceIds.activity_explore_browse_recipes
    override val viewContainer: View get() = dataBinding.root

    init {
        val actionType = ExploreActionType.PROGRAMS
    }

    /**
     * Lazily resolved and cast on first use, throwing ClassCastException if the returned object is
     * not this activity type. It serves as the lifecycle owner for observers and as the context
     * for error screens.
     */
    private val activity by lazy { BrowseRecipesAction(this, 0).invoke() as ExploreBrowseRecipesActivity }

    @Inject lateinit var resourcesHolder: ResourcesHolder
    @Inject lateinit var callManager: CallManager
    @Inject lateinit var handler: Handler

    @JvmField
    var savedBundle: Bundle? = null

    /**
     * Each behaviour is created on first access and cast at runtime. The first access happens
     * inside doOnCreated, and searchBehavior is first touched from inside the recipesBehavior
     * block.
     */
    val recipesBehavior by lazy { BrowseRecipesAction(this, 1).invoke() as RecipesBehavior }

    val filtersBehavior by lazy { BrowseRecipesAction(this, 3).invoke() as ExploreRecipesController }

    val searchBehavior by lazy { BrowseRecipesAction(this, 2).invoke() as RecipesBrowseController }

    val emptyStateBehavior by lazy { BrowseRecipesAction(this, 4).invoke() as ExploreRecipesAnalytics }

    /**
     * Runs four blocks in order: header, buttons and search input; the filter flag observer; the
     * category and bookmark lists with tabs; then the search list and chips. Within each list
     * block, resetStates runs before setPagedObserver and the adapter is attached after it.
     */
    override fun doOnCreated() {
        recipesBehavior.run {
            val binding = host.dataBinding
            binding.srlExploreContainer.setupSwipeToRefreshLayout(host.activity, host.resourcesHolder)
            // Each of the five buttons gets a debounced click that passes the clicked view's id to
            // one ExploreRecipesOptionListener.
            with(binding) { listOf(btnBack, btnFilter, btnSearch, btnCloseSearch, btnFilterSearch) }.forEach { button ->
                button.debounceOrClick("Explore Recipes", null, host.debouncer, { ExploreRecipesOptionListener(host, 0).invoke(button.id) })
            }
            showAppbarViewState(false)
            binding.tvTitle.text = host.getString(StringResources.explore_recipes_title)
            binding.sivExploreBrowseCover.loadImage(DrawableResourceIds.img_explore_recipes_, DrawableResourceIds.img_highlight_empty_state)
            val textWatcher = host.searchBehavior.adapterHelper
            binding.searchInput.run {
                addTextChangedListener(textWatcher)
                onClickEndIcon = { binding.searchInput.clearText() }
                hideEndIconWithEmptyInput = true
            }
        }
        // selectedFilters assignments in the view model reach this observer through postValue,
        // tied to the resolved activity's lifecycle.
        viewModel.hasFiltersActive.observe(activity, ObserverWrapper(searchBehavior.chipAdapter))
        recipesBehavior.run {
            val binding = host.dataBinding
            val rvCategories = binding.rvCategories
            rvCategories.layoutManager = BrowseRecipesLayoutManager(rvCategories.context, RecyclerView.VERTICAL, false)
            // The count check keeps repeated setup on the same RecyclerView from stacking a second
            // spacing decoration; the categories get 16f spacing, the two item lists 4f.
            if (rvCategories.itemDecorationCount <= 0) {
                ItemDecorationHelper.addSpaceDecoration(rvCategories, "getContext(...)", 16f, SpaceItemDecorations.Companion, rvCategories)
            }
            rvCategories.adapter = categoriesAdapter.value
            val rvRecipes = binding.rvRecipes
            rvRecipes.layoutManager = BrowseRecipesTagsLayoutManager(rvRecipes.context, RecyclerView.VERTICAL, false)
            if (rvRecipes.itemDecorationCount <= 0) {
                ItemDecorationHelper.addSpaceDecoration(rvRecipes, "getContext(...)", 4f, SpaceItemDecorations.Companion, rvRecipes)
            }
            rvRecipes.clipChildren = false
            host.viewModel.resetStates(host.viewModel.BOOKMARKS)
            host.viewModel.setPagedObserver(host.activity, arrayOf<ListItemBinder>(recipesAdapter.value), host.viewModel.BOOKMARKS)
            // The layout manager was set just above, so the safe call always finds it and the
            // pager listener is always added.
            rvRecipes.layoutManager?.let { rvRecipes.addOnScrollListener(ExploreScreenPager(it, host, this, 10)) }
            rvRecipes.adapter = recipesAdapter.value
            val tabs = host.dataBinding.tblExploreBrowseTabs
            tabs.tabGravity = TabLayout.GRAVITY_FILL
            tabs.tabMode = TabLayout.MODE_FIXED
            // Tabs are added, with the first one selected, before the listener is attached, so
            // that initial selection does not reach ScreenTabListener.
            tabs.addTab(tabs.newTab().apply { setText(host.getString(StringResources.general_all_label)) }, true)
            tabs.addTab(tabs.newTab().apply { setText(host.getString(StringResources.explore_recipes_favorites_label)) }, false)
            tabs.addOnTabSelectedListener(ScreenTabListener(5, host, this))
            // No observer is registered if meta has no BOOKMARKS entry.
            host.viewModel.meta[host.viewModel.BOOKMARKS]?.observe(host.activity, ScreenResultObserver(this, 17))
        }
        searchBehavior.run {
            val binding = host.dataBinding
            val rvSearchItems = binding.rvSearchItems
            rvSearchItems.layoutManager = BrowseRecipesSearchLayoutManager(rvSearchItems.context, RecyclerView.VERTICAL, false)
            if (rvSearchItems.itemDecorationCount <= 0) {
                ItemDecorationHelper.addSpaceDecoration(rvSearchItems, "getContext(...)", 4f, SpaceItemDecorations.Companion, rvSearchItems)
            }
            rvSearchItems.clipChildren = false
            host.viewModel.resetStates(host.viewModel.SEARCH)
            host.viewModel.setPagedObserver(host.activity, arrayOf<ListItemBinder>(tags.value), host.viewModel.SEARCH)
            rvSearchItems.layoutManager?.let { rvSearchItems.addOnScrollListener(ExploreScreenPager(it, host, this, 11)) }
            rvSearchItems.adapter = tags.value
            val cloudTags = binding.cloudTags
            cloudTags.singleLine = true
            // Chip selection and chip close actions are delegated to searchBehavior's itemAdapter
            // and tagAdapter.
            cloudTags.onChipSelectionBlock = itemAdapter
            cloudTags.onChipSelectionCloseBlock = tagAdapter
            val icVector = DrawableResourceIds.ic_vector
            val string = cloudTags.context.getString(StringResources.explore_search_filters_tip)
            // Pairs the EMPTY state with an icon and the filter tip text, which the chip cloud
            // shows when it has no chips.
            cloudTags.toggleViewState = ViewState.EMPTY.then(EmptyStateModel(icVector, string))
            host.viewModel.meta[host.viewModel.SEARCH]?.observe(host.activity, ScreenResultObserver(host, 18))
        }
    }

    /**
     * Keeps each view's existing side padding and applies only the system bar insets. The header's
     * top margin is the action bar height plus the top inset; for example, 168 px and a 72 px
     * inset give 240 px.
     */
    override fun insetRules(v: View, insets: WindowInsetsHolder) {
        with(dataBinding) {
            val dimens = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            listingsContainer.setPadding(listingsContainer.paddingLeft, listingsContainer.paddingTop, listingsContainer.paddingRight, dimens.bottom)
            (contentHeader.layoutParams as ViewGroup.MarginLayoutParams).topMargin = actionBarSize().toInt() + dimens.top
            searchContainer.setPadding(searchContainer.paddingLeft, dimens.top, searchContainer.paddingRight, dimens.bottom)
            rvSearchItems.setPadding(rvSearchItems.paddingLeft, rvSearchItems.paddingTop, rvSearchItems.paddingRight, dimens.bottom)
        }
    }

    /**
     * The first back press only closes search mode; the screen finishes only when search mode is
     * already off.
     */
    override fun onBackPressed() = searchBehavior.run {
        if (isSearchModeActive) setSearchMode(false)
        else finish()
    }

    /**
     * Dispatch is posted on the injected handler, delayed by the delay_selection integer resource
     * interpreted as milliseconds.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        handler.postDelayed(
                ResultDispatcher(resultCode, this, data, 12),
                resources.getInteger(AnimationIntegers.delay_selection).toLong()
        )
    }

    override fun onRefresh() {
        // The spinner is stopped right after the fetch starts, without waiting for its result.
        filtersBehavior.fetchBrowseRecipes()
        dataBinding.srlExploreContainer.stopRefreshing()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground, including the first one after creation, triggers a full
        // refresh.
        onRefresh()
    }

    companion object {
        const val defaultFlags = 0
    }

    /**
     * A null errorResponse, or one with a null error, returns null. A serverError of 1 wins over
     * any listed errors. An empty error list gives the generic body. Otherwise each entry's
     * details is followed by a newline, so entries "A" and "B" give "A\nB\n".
     */
    override fun processRemoteError(errorResponse: ApiErrorResponse?): String? {
        if (errorResponse?.serverError == 1) return getString(StringResources.stateful_error_title)
        return errorResponse?.error?.let { apiError ->
            when {
                apiError.error.isEmpty() -> getString(StringResources.error_generic_body)
                else -> {
                    apiError.error.fold(StringBuilder(), { acc, valmedexError ->
                        acc.apply {
                            append(valmedexError.details)
                            append("\n")
                            // The details are appended before this check, so they are kept even
                            // when parsing fails. A null errorCode compares unequal to 4097
                            // without throwing. Each entry equal to 4097 starts its own email
                            // verification screen, and each non-numeric code starts a generic
                            // error screen.
                            try {
                                if (valmedexError.errorCode?.toInt() == 4097) {
                                    callManager.emailVerification(activity).start(activity)
                                }
                            } catch (e: NumberFormatException) {
                                callManager.error(
                                        activity, ValmedexError(activity.getString(StringResources.error_generic_title), activity.getString(StringResources.error_generic_body), "Close", false)
                                ).start(activity)
                            }
                        }
                    }).toString()
                }
            }
        }
    }
}
