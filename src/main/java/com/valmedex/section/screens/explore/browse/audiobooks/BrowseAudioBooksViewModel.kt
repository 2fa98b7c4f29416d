/*
 * Holds the state for browsing audiobook exercises: the filter selection, a LiveData flag for
 * active filters, and paged results keyed by ALL, BOOKMARKS and SEARCH. Each fetch casts the
 * repository to ExploreRepositoryImpl and builds a paging source over it and its executors. It
 * wraps that source with ArgumentValidator.create and posts the result under its key, but only if
 * results already holds that key. Bookmark, unbookmark and detail calls return the apiCallHandler
 * of a new ExploreResource. initFilters should run before durationFilters is set, because the
 * setter merges into selectedFilters' list and skips the merge while that is null.
 */
package com.valmedex.section.screens.explore.browse.audiobooks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ListingFactory as ArgumentValidator
import unnamed.AudiobookPagingSource
import unnamed.ExploreAudiobookExercisesFilter
import unnamed.ExploreListSource
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreResource

class BrowseAudioBooksViewModel(
        private val exploreRepository: ExploreRepository,
        private val accountUtils: AccountUtils
) :
        BasePagedViewModel() {

    /**
     * These are the keys into results that pick which stream a fetch posts to.
     */
    val ALL = "ALL"
    val BOOKMARKS = "BOOKMARKS"
    val SEARCH = "SEARCH"

    private val _hasFiltersActive = MutableLiveData<Boolean>()
    val hasFiltersActive : LiveData<Boolean>
        get() {
            return _hasFiltersActive
        }

    /**
     * A non-null assignment posts hasSelectedFilters() asynchronously. Assigning null leaves the
     * last posted flag in place.
     */
    var selectedFilters: ExploreAudiobookExercisesFilter? = null
        set(value) {
            field = value
            value?.let {
                _hasFiltersActive.postValue(it.hasSelectedFilters())
            }
        }

    /**
     * This is the MD5 of the account's user id, recomputed on each read.
     */
    val gtmUserId
        get() = accountUtils.getUserId().toMd5()


    var durationFilters = listOf<SurveySingleValueModel>()
        set(value) {
            // For each option, a stored triple matching on value is turned into (label, value,
            // false). For example, an option ("10 min", "10") changes a stored ("10 min", "10",
            // true) to ("10 min", "10", false). Changing the list this way does not repost
            // hasFiltersActive.
            value.forEach { level ->
                selectedFilters?.selectedDurationFilters?.replaceOrAdd(
                    predicate = { f ->
                        f.second == level.value
                    },
                    transform = {
                        it?.copy(
                            first = level.label,
                            second = level.value,
                            third = false
                        ) ?: Triple(level.label, level.value, false)
                    }
                )
            }
            // The new option list is stored only after the merge into selectedFilters.
            field = value
        }

    fun initFilters() {
        // Goes through the setter, so the flag for this empty filter is posted.
        selectedFilters = ExploreAudiobookExercisesFilter(mutableListOf())
    }

    fun fetchBrowseBookmarkedAudiobookExercisesData() {
        results[BOOKMARKS]?.postValue(ArgumentValidator.create((exploreRepository as ExploreRepositoryImpl).let { ExploreListSource<ExploreAudiobookExerciseModel>(0, it, it.executors) }))
    }

    fun fetchBrowseAudiobookExercisesData(filterName: String = "", filterDuration: String = "") {
        // Both filter strings go straight into AudiobookPagingSource; a cast failure throws
        // ClassCastException if another ExploreRepository is injected.
        results[ALL]?.postValue(ArgumentValidator.create((exploreRepository as ExploreRepositoryImpl).let { AudiobookPagingSource(it, filterName, filterDuration, it.executors) }))
    }

    fun searchAudiobookExercises(filterName: String = "", filterDuration: String = "") {
        // Builds the same source as the full listing but posts under SEARCH, so search results and
        // the full list stay separate streams.
        results[SEARCH]?.postValue(ArgumentValidator.create((exploreRepository as ExploreRepositoryImpl).let { AudiobookPagingSource(it, filterName, filterDuration, it.executors) }))
    }

    /**
     * Each call creates a new ExploreResource; only the trailing number differs between this,
     * bookmarkAudiobookExercise and the detail call.
     */
    fun deleteBookmarkAudiobookExercise(exerciseId: String) = (exploreRepository as ExploreRepositoryImpl).let { ExploreResource(it, exerciseId, it.executors, 8).apiCallHandler }

    fun bookmarkAudiobookExercise(exerciseId: String) = (exploreRepository as ExploreRepositoryImpl).let { ExploreResource(it, exerciseId, it.executors, 4).apiCallHandler }

    fun fetchBrowseAudiobookExerciseDetailData(exerciseId: String) = (exploreRepository as ExploreRepositoryImpl).let { ExploreResource(it, exerciseId, it.executors, 3).apiCallHandler }

    fun resetFilters() {
        // Keeps every duration entry but clears each selection, so [("10 min","10",true)] becomes
        // [("10 min","10",false)]. With no current filter it starts from an empty list, and the
        // setter reposts hasFiltersActive.
        selectedFilters = ExploreAudiobookExercisesFilter(selectedFilters?.selectedDurationFilters?.map { it.copy(third = false) }?.toMutableList() ?: mutableListOf())
    }

    companion object {
        /** The duration filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchesDurationFilter(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The duration filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun unselectedDurationTriple(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)
    }
}
