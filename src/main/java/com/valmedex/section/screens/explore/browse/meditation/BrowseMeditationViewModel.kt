/*
 * Holds the state behind a browsable list of meditation exercises. It builds API call handlers for
 * browse data, exercise detail and bookmark changes, and posts paged listings into the base
 * class's results map under the BOOKMARKS and SEARCH keys. Filter state lives in selectedFilters,
 * whose three lists of (label, value, selected) triples are filled from the option lists assigned
 * to categoryFilters, difficultyLevelFilters and durationFilters. initFilters or resetFilters must
 * run before those option lists are assigned, because each setter skips the merge while
 * selectedFilters is null. Replacing selectedFilters republishes hasFiltersActive, but the
 * in-place merges done by the option setters do not.
 */
package com.valmedex.section.screens.explore.browse.meditation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.BrowseDataResource
import unnamed.ExploreResource
import unnamed.ExploreListSource
import unnamed.ExploreMeditationExercisesFilter
import unnamed.ExploreMeditationPager
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ListingFactory

class BrowseMeditationViewModel(
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils,
) : BasePagedViewModel() {
    var meditationExercisesMap: HashMap<String, List<ExploreMeditationExerciseModel>>? = null
    /**
     * Assigning a non-null filter posts the result of hasAnySelectedFilter, while assigning null
     * leaves the last posted value in place. Because postValue is used, observers receive the
     * value later on the main thread, not during the assignment.
     */
    var selectedFilters: ExploreMeditationExercisesFilter? = null
        set(value) {
            field = value
            value?.let {
                _hasFiltersActive.postValue(it.hasAnySelectedFilter())
            }
        }
    /**
     * These are keys into the base class's results map, and each fetch below posts only when its
     * key already has an entry there.
     */
    val BOOKMARKS = "BOOKMARKS"
    val SEARCH = "SEARCH"

    private val _hasFiltersActive = MutableLiveData<Boolean>()
    val hasFiltersActive: LiveData<Boolean> get() = _hasFiltersActive

    /**
     * Each assigned option is merged by value into selectedFilters.categoryFilters. A matching
     * entry is overwritten and a new value is added, and in both cases the entry ends up
     * unselected, so assigning options clears any selection on those values. Example: a stored
     * (Yoga, y, true) with options Yoga/y and Calm/c gives (Yoga, y, false) and (Calm, c, false).
     */
    var categoryFilters: List<SurveySingleValueModel> = emptyList()
        set(value) {
            field = value

            value.forEach { filter ->
                selectedFilters?.categoryFilters?.let { categories ->
                    // Replace the entry with the same value, or add it unselected
                    categories.replaceOrAdd(
                        { it.second == filter.value },
                        {
                            // Passing all three components makes this copy equal to the new
                            // Triple, so a matched entry's old label and selected flag are both
                            // discarded.
                            it?.copy(filter.label, filter.value, false)
                                ?: Triple(filter.label, filter.value, false)
                        }
                    )
                }
            }
        }

    /**
     * This runs the same merge as categoryFilters, applied to difficultyFilters, and it does
     * nothing while selectedFilters is null.
     */
    var difficultyLevelFilters: List<SurveySingleValueModel> = emptyList()
        set(value) {
            field = value

            value.forEach { filter ->
                selectedFilters?.difficultyFilters?.let { levels ->
                    levels.replaceOrAdd(
                        { it.second == filter.value },
                        {
                            it?.copy(filter.label, filter.value, false)
                                ?: Triple(filter.label, filter.value, false)
                        }
                    )
                }
            }
        }

    /**
     * This runs the same merge as categoryFilters, applied to durationFilters, and it does nothing
     * while selectedFilters is null.
     */
    var durationFilters: List<SurveySingleValueModel> = emptyList()
        set(value) {
            field = value

            value.forEach { filter ->
                selectedFilters?.durationFilters?.let { durations ->
                    durations.replaceOrAdd(
                        { it.second == filter.value },
                        {
                            it?.copy(filter.label, filter.value, false)
                                ?: Triple(filter.label, filter.value, false)
                        }
                    )
                }
            }
        }

    /**
     * The value is recomputed on every read by passing accountUtils.userId through toMd5, so it
     * follows whichever account is current.
     */
    val gtmUserId: String get() = accountUtils.userId.toMd5()

    /**
     * Only meditation exercise models are kept from the page, and each is copied with
     * isVideoPlayback set to true. The key is never read, so BOOKMARKS and SEARCH pages are
     * treated alike.
     */
    override fun transform(any: List<Any>, key: String): List<Any> {
        val exercises = sanitizeWorkoutModels(any)
        val list = mutableListOf<Any>()
        list.addAll(exercises.map { it.copy(isVideoPlayback = true) })

        return list
    }

    /**
     * The decision rests on the first element alone. For example, [model, other, model] yields the
     * two models, while [other, model] or an empty list yields nothing.
     */
    private fun sanitizeWorkoutModels(data: List<Any>): List<ExploreMeditationExerciseModel> {
        return if (data.isNotEmpty() && ExploreMeditationExerciseModel::class.isInstance(data.first())) {
            data.filterIsInstance<ExploreMeditationExerciseModel>()
        } else {
            emptyList()
        }
    }

    fun bookmarkMeditationExercise(exerciseId: String): ApiCallHandler {
        // The cast requires the injected repository to be ExploreRepositoryImpl, whose executors
        // the resource is given; any other ExploreRepository implementation throws
        // ClassCastException here.
        val repository = exploreRepository as ExploreRepositoryImpl
        // Only the trailing integer differs among the three ExploreResource calls (6 here, 10 for
        // delete and 11 for detail), and each call returns a handler from a newly built resource.
        return ExploreResource(repository, exerciseId, repository.executors, 6).apiCallHandler
    }

    fun deleteBookmarkMeditationExercise(exerciseId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, exerciseId, repository.executors, 10).apiCallHandler
    }

    /**
     * Each call posts a newly built listing into the BOOKMARKS holder, replacing the value
     * observers saw before.
     */
    fun fetchBrowseBookmarkedMeditationExercisesData() {
        results[BOOKMARKS]?.let { data ->
            val repository = exploreRepository as ExploreRepositoryImpl
            data.postValue(
                ListingFactory.create(
                    ExploreListSource<ExploreMeditationExerciseModel>(
                        2,
                        repository,
                        repository.executors
                    )
                )
            )
        }
    }

    /**
     * A new BrowseDataResource is built on every call, so repeated calls never share a handler.
     */
    fun fetchBrowseMeditationData(): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return BrowseDataResource(2, repository, repository.executors).apiCallHandler
    }

    fun fetchBrowseMeditationExerciseDetailData(exerciseId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, exerciseId, repository.executors, 11).apiCallHandler
    }

    /**
     * This starts all three lists empty and mutable, so the option setters have somewhere to merge
     * into. The assignment also posts whatever hasAnySelectedFilter reports for the empty lists.
     */
    fun initFilters() {
        selectedFilters = ExploreMeditationExercisesFilter(
            emptyList<Triple<String, String, Boolean>>().toMutableList(),
            emptyList<Triple<String, String, Boolean>>().toMutableList(),
            emptyList<Triple<String, String, Boolean>>().toMutableList()
        )
    }

    /**
     * Every stored entry is rebuilt with its label and value but selected set to false, keeping
     * order and count, so (Calm, c, true) becomes (Calm, c, false). A null selectedFilters, or a
     * null list inside it, becomes an empty list instead.
     */
    fun resetFilters() {
        val categoryNewList = selectedFilters?.categoryFilters?.map {
            Triple(
                it.first,
                it.second,
                false
            )
        }?.toMutableList() ?: emptyList<Triple<String, String, Boolean>>().toMutableList()

        val difficultyLevelsNewList = selectedFilters?.difficultyFilters?.map {
            Triple(
                it.first,
                it.second,
                false
            )
        }?.toMutableList() ?: emptyList<Triple<String, String, Boolean>>().toMutableList()

        val durationsNewList = selectedFilters?.durationFilters?.map {
            Triple(
                it.first,
                it.second,
                false
            )
        }?.toMutableList() ?: emptyList<Triple<String, String, Boolean>>().toMutableList()

        // Assigning a new object here, rather than editing the old lists, is what makes the setter
        // repost hasFiltersActive.
        selectedFilters =
            ExploreMeditationExercisesFilter(categoryNewList, difficultyLevelsNewList, durationsNewList)
    }

    /**
     * Every criterion defaults to an empty string. Each call posts a new ExploreMeditationPager
     * listing under SEARCH, built with the four criteria as given.
     */
    fun searchMeditationExercises(
        filterName: String = "",
        filterCategory: String = "",
        filterDifficulty: String = "",
        filterDuration: String = ""
    ) {
        results[SEARCH]?.let { data ->
            val repository = exploreRepository as ExploreRepositoryImpl
            data.postValue(
                ListingFactory.create(
                    ExploreMeditationPager(
                        repository,
                        filterName,
                        filterCategory,
                        filterDifficulty,
                        filterDuration,
                        repository.executors
                    )
                )
            )
        }
    }

    companion object {
        /** The difficulty filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun isDifficultyMatch(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The difficulty filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun copyDifficultyFilter(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The duration filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun isDurationMatch(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The duration filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun copyDurationFilter(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The category filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun isCategoryMatch(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The category filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun copyCategoryFilter(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)
    }
}
