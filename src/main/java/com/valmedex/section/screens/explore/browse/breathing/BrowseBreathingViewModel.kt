/*
 * Backs the breathing-exercise browse screen: it holds the selected filter state, posts paged
 * listings into the base class's results map under the BOOKMARKS and SEARCH keys, and builds API
 * call handlers for browse data, exercise details and bookmarking. Filter selections are kept as
 * (label, value, selected) triples in an ExploreBreathingExercisesFilter. selectedFilters must be
 * non-null, as initFilters or resetFilters makes it, before the four option setters can merge
 * options into it, since each setter skips the merge while it is null. Every method that reaches
 * the repository casts it to ExploreRepositoryImpl, so any other implementation throws
 * ClassCastException.
 */
package com.valmedex.section.screens.explore.browse.breathing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.extensions.toMd5

import unnamed.ApiCallHandler
import unnamed.BrowseDataResource
import unnamed.ExploreBreathingExercisesFilter
import unnamed.ExploreListSource
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreResource
import unnamed.PagedExploreSource
import unnamed.ListingFactory

class BrowseBreathingViewModel(
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils,
) : BasePagedViewModel() {

    /**
     * Keys into results; the fetch and search methods post only when an entry already exists under
     * their key.
     */
    val BOOKMARKS = "BOOKMARKS"
    val SEARCH = "SEARCH"

    var breathingExercisesMap: HashMap<String, List<ExploreBreathingExerciseModel>>? = null

    /**
     * postValue lets this setter run off the main thread, with observers receiving the value later
     * on the main thread; assigning null posts nothing, so hasFiltersActive keeps its last value.
     */
    var selectedFilters: ExploreBreathingExercisesFilter? = null
    set(value) {
        field = value

        if (value != null) {
            _hasFiltersActive.postValue(value.hasAnySelection())
        }
    }

    /**
     * Each option is merged into the selected list by its value, and the supplied triple always
     * has third false: a stored ("Calm", "calm", true) met by an option with value "calm" is
     * copied to ("Calm", "calm", false), taking the option's label.
     */
    var categoryFilters: List<SurveySingleValueModel> = listOf()
        set (value) {
            field = value
            value.forEach { category ->
                selectedFilters?.selectedCategoryFilters?.replaceOrAdd(
                    { it.second == category.value },
                    {
                        it?.copy(category.label, category.value, false)
                            ?: Triple(category.label, category.value, false)
                    }
                )
            }
        }

    /**
     * Same merge as categoryFilters, against selectedDifficultyFilters.
     */
    var difficultyLevelFilters: List<SurveySingleValueModel> = listOf()
        set (value) {
            field = value
            value.forEach { difficultyLevel ->
                selectedFilters?.selectedDifficultyFilters?.replaceOrAdd(
                    { it.second == difficultyLevel.value },
                    {
                        it?.copy(difficultyLevel.label, difficultyLevel.value, false)
                            ?: Triple(difficultyLevel.label, difficultyLevel.value, false)
                    }
                )
            }
        }

    /**
     * Same merge as categoryFilters, against selectedBreathingPatternFilters.
     */
    var breathingPatternsFilters: List<SurveySingleValueModel> = listOf()
        set (value) {
            field = value
            value.forEach { breathingPattern ->
                selectedFilters?.selectedBreathingPatternFilters?.replaceOrAdd(
                    { it.second == breathingPattern.value },
                    {
                        it?.copy(breathingPattern.label, breathingPattern.value, false)
                            ?: Triple(breathingPattern.label, breathingPattern.value, false)
                    }
                )
            }
        }

    /**
     * Same merge as categoryFilters, against selectedDurationFilters.
     */
    var durationFilters: List<SurveySingleValueModel> = listOf()
        set (value) {
            field = value
            value.forEach { duration ->
                selectedFilters?.selectedDurationFilters?.replaceOrAdd(
                    { it.second == duration.value },
                    {
                        it?.copy(duration.label, duration.value, false)
                            ?: Triple(duration.label, duration.value, false)
                    }
                )
            }
        }

    private val _hasFiltersActive = MutableLiveData<Boolean>()
    val hasFiltersActive: LiveData<Boolean> = _hasFiltersActive

    fun getGtmUserId(): String {
        // The account's user id passes through the toMd5 extension, so callers get a value derived
        // from the id rather than the id itself.
        return accountUtils.getUserId().toMd5()
    }

    /**
     * Only the first element's type is checked: if it is an ExploreBreathingExerciseModel, every
     * element of that type is kept and the rest dropped, so [model, null, model] gives two models;
     * an empty list, or one starting with anything else such as [null, model], gives an empty
     * list.
     */
    private fun sanitizeWorkoutModels(breathingExercises: List<Any?>): List<ExploreBreathingExerciseModel> {
        return when (breathingExercises.isNotEmpty() && ExploreBreathingExerciseModel::class.isInstance(
            breathingExercises.first()
        )) {
            true -> breathingExercises.filterIsInstance<ExploreBreathingExerciseModel>()
            false -> emptyList()
        }
    }


    /* *******************************************************
     * Section: Bookmark Breathing Exercises
     * *****************************************************
     */
    fun bookmarkBreathingExercise(exerciseId: String): ApiCallHandler {
        // Bookmarking and removing a bookmark build the same ExploreResource for the exercise id
        // and differ only in the final integer argument; each call makes a new resource and
        // returns its handler.
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, exerciseId, repository.executors, 5).apiCallHandler
    }

    fun deleteBookmarkBreathingExercise(exerciseId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, exerciseId, repository.executors, 9).apiCallHandler
    }

    /**
     * Applies to every key alike: after sanitizing, each exercise is copied with bookmarked set to
     * true.
     */
    override fun transform(
        any: List<Any>,
        key: String,
    ): List<Any> {
        return sanitizeWorkoutModels(any).map { model ->
            model.copy(bookmarked = true)
        }
    }

    fun fetchBrowseBookmarkedBreathingExercisesData() {
        // Each call posts a fresh listing from a new ExploreListSource, replacing what observers
        // of the BOOKMARKS entry held.
        results[BOOKMARKS]?.let { data ->
            val repository = exploreRepository as ExploreRepositoryImpl
            data.postValue(
                ListingFactory.create(
                    ExploreListSource<ExploreBreathingExerciseModel>(1, repository, repository.executors)
                )
            )
        }
    }


    /* *******************************************************
     * Section: Fetch Breathing Exercises
     * *****************************************************
     */

    fun fetchBrowseBreathingData(): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        // Each call builds a new BrowseDataResource and returns its handler; nothing is cached
        // here.
        return BrowseDataResource(1, repository, repository.executors).apiCallHandler
    }

    fun fetchBrowseBreathingExerciseDetailData(exerciseId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        // Built like the bookmark calls, with its own integer argument, for the given exercise id.
        return ExploreResource(repository, exerciseId, repository.executors, 7).apiCallHandler
    }

    fun initFilters() {
        // Discards any earlier selection; all four lists start empty and mutable so the option
        // setters can merge into them.
        selectedFilters = ExploreBreathingExercisesFilter(
            selectedCategoryFilters = mutableListOf(),
            selectedDifficultyFilters = mutableListOf(),
            selectedBreathingPatternFilters = mutableListOf(),
            selectedDurationFilters = mutableListOf()
        )
    }

    /**
     * Every filter defaults to an empty string; each call posts a new PagedExploreSource listing
     * under SEARCH, built from the arguments as given.
     */
    fun searchBreathingExercises(
        filterName: String = "",
        filterCategory: String = "",
        filterDifficulty: String = "",
        filterBreathingPattern: String = "",
        filterDuration: String = "",
    ) {
        results[SEARCH]?.let { data ->
            val repository = exploreRepository as ExploreRepositoryImpl
            data.postValue(
                ListingFactory.create(
                    PagedExploreSource(
                        repository,
                        filterName,
                        filterCategory,
                        filterDifficulty,
                        filterBreathingPattern,
                        filterDuration,
                        repository.executors,
                        0
                    )
                )
            )
        }
    }

    fun resetFilters() {
        // Keeps every stored option but sets each selected flag to false, building new lists, so
        // code holding the old list instances does not see the reset; a null selectedFilters or
        // list yields an empty list. For example, [("Calm", "calm", true)] becomes [("Calm",
        // "calm", false)].
        selectedFilters = ExploreBreathingExercisesFilter(
            selectedCategoryFilters = selectedFilters?.selectedCategoryFilters?.map { item ->
                item.copy(third = false)
            }?.toMutableList() ?: mutableListOf(),
            selectedDifficultyFilters = selectedFilters?.selectedDifficultyFilters?.map { item ->
                item.copy(third = false)
            }?.toMutableList() ?: mutableListOf(),
            selectedBreathingPatternFilters = selectedFilters?.selectedBreathingPatternFilters?.map { item ->
                item.copy(third = false)
            }?.toMutableList() ?: mutableListOf(),
            selectedDurationFilters = selectedFilters?.selectedDurationFilters?.map { item ->
                item.copy(third = false)
            }?.toMutableList() ?: mutableListOf()
        )
    }

    /**
     * JvmStatic exposes these as static methods to Java callers; each matcher compares the stored
     * triple's second element with the option's value.
     */
    companion object {
        /** The category filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchesCategory(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The category filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun resetCategoryItem(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The duration filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchesDuration(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The duration filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun resetDurationItem(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The breathing pattern filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchesBreathingPattern(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The breathing pattern filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun resetBreathingPatternItem(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The difficulty filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchesDifficulty(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The difficulty filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun resetDifficultyItem(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)
    }
}
