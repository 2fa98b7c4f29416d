/*
 * Holds the recipe browsing screen's state and starts its repository requests. One-off requests
 * (browse data, recipe detail, bookmark, removing a bookmark) each build a new resource object and
 * hand its apiCallHandler back to the caller. The bookmarked list and search instead build paged
 * listings and post them into the base class results map, under the BOOKMARKS or SEARCH key.
 * Assigning selectedFilters pushes whether any filter is selected into hasFiltersActive, which the
 * screen observes.
 */
package com.valmedex.section.screens.explore.browse.recipes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5

import java.util.HashMap

import unnamed.ExploreBrowseResource
import unnamed.ExploreFetchResource
import unnamed.ExploreListSource
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.PagedExploreSource
import unnamed.ExploreRecipesFilter
import unnamed.ListingFactory

class BrowseRecipesViewModel constructor(private val exploreRepository: ExploreRepository, private val accountUtils: AccountUtils) : BasePagedViewModel() {

    /**
     * Key into the base class results and meta maps for the bookmarked listing; the activity reads
     * this same property when it resets and observes that listing.
     */
    val BOOKMARKS = "BOOKMARKS"

    val SEARCH = "SEARCH"

    private val _hasFiltersActive = MutableLiveData<Boolean>()

    /**
     * Recomputed on every read by hashing the account's user ID with toMd5.
     */
    val gtmUserId get() = accountUtils.getUserId().toMd5()

    var selectedFilters : ExploreRecipesFilter? = null
        set(value) {
            field = value
            if (value != null) _hasFiltersActive.postValue(value.hasSelectedFilters())
        }

    var recipesMap : HashMap<String, List<ExploreModel>>? = null

    val hasFiltersActive : LiveData<Boolean> get() = _hasFiltersActive
    /**
     * Every request method casts the injected repository to ExploreRepositoryImpl to reach
     * appExecutors, so each one throws ClassCastException if any other ExploreRepository
     * implementation is injected.
     */
    fun fetchBrowseRecipesData() = (exploreRepository as ExploreRepositoryImpl).let { ExploreBrowseResource(3, it, it.appExecutors).apiCallHandler }

    fun fetchBrowseRecipeDetailData(recipeId: Long) = (exploreRepository as ExploreRepositoryImpl).let { ExploreFetchResource(it, recipeId, it.appExecutors, 4).apiCallHandler }

    /**
     * Posts only if results already holds an entry for BOOKMARKS; the safe call skips silently
     * otherwise. searchRecipes behaves the same way for SEARCH.
     */
    fun fetchBrowseBookmarkedRecipesData() { results[BOOKMARKS]?.postValue((exploreRepository as ExploreRepositoryImpl).let { ListingFactory.create(ExploreListSource<Any>(3, it, it.appExecutors)) }) }

    fun bookmarkRecipe(recipeId: Long) = (exploreRepository as ExploreRepositoryImpl).let { ExploreFetchResource(it, recipeId, it.appExecutors, 0).apiCallHandler }

    fun deleteBookmarkRecipe(recipeId: Long) = (exploreRepository as ExploreRepositoryImpl).let { ExploreFetchResource(it, recipeId, it.appExecutors, 2).apiCallHandler }

    fun searchRecipes(
            filterName        : String = "",
            filterCalories    : String = "",
            filterPreparation : String = "",
            filterDiet        : String = "",
            filterMeal        : String = ""
    ) {
        results[SEARCH]?.postValue((exploreRepository as ExploreRepositoryImpl).let {
            ListingFactory.create(PagedExploreSource(
                    it,
                    filterName,
                    filterCalories,
                    filterPreparation,
                    filterDiet,
                    filterMeal,
                    it.appExecutors,
                    2
            ))
        })
    }

}
