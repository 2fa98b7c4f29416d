/*
 * A view model for browsing workouts that keeps the user's filter selections and builds the
 * repository requests and paged listings behind the browse, search, detail and bookmark screens.
 * Filter state lives in selectedFilters: initFilters or resetFilters assign it, and each
 * assignment pushes hasAnySelectedFilter into hasFiltersActive. The option setters merge
 * server-supplied options into those lists, so they only have an effect once selectedFilters is
 * non-null. Search and bookmark listings are posted into the base class's results map under SEARCH
 * or BOOKMARKS, and their pages come back through transform.
 */
package com.valmedex.section.screens.explore.browse.workouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueIntModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.BrowseDataResource
import unnamed.ExploreFetchResource
import unnamed.ExploreListSource
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreWorkoutsFilter
import unnamed.PagedExploreSource
import unnamed.ListingFactory

class BrowseWorkoutsViewModel(
        private val exploreRepository: ExploreRepository,
        private val accountUtils: AccountUtils
) : BasePagedViewModel() {
    var workouts: HashMap<String, List<ExploreModel>>? = null
    var selectedFilters: ExploreWorkoutsFilter? = null
        set(value) {
            field = value
            // A null assignment posts nothing, so observers keep the last value. postValue lets
            // the setter run off the main thread, but observers get the value later, not during
            // the assignment.
            value?.let { _hasFiltersActive.postValue(it.hasAnySelectedFilter()) }
        }
    /**
     * It is declared after selectedFilters, which works because the null initializer of
     * selectedFilters writes the backing field directly without running the setter.
     */
    private val _hasFiltersActive: MutableLiveData<Boolean> = MutableLiveData()

    var difficultyLevelFilters: List<SurveySingleValueModel> = listOf()
        set(value) {
            field = value

            // Difficulty options are merged into intensityFilters, matched on value. For each
            // option the lambda gets the matching entry or null, and either way returns the
            // option's label and value with third false. For example, a stored ("Easy", "1", true)
            // and an option labelled "Easy" with value "1" give ("Easy", "1", false), so supplying
            // the options again clears any selection for them. If selectedFilters is null, the
            // options are only stored in the field.
            value.forEach { level ->
                selectedFilters?.intensityFilters?.replaceOrAdd({ it.second == level.value }) { triple ->
                    triple?.copy(
                            first = level.label,
                            second = level.value,
                            third = false
                    )
                            ?: Triple(level.label, level.value, false)
                }
            }
        }
    var durationFilters: List<SurveySingleValueModel> = listOf()
        set(value) {
            field = value

            // Works the same way as the difficulty setter, but merges into durationFilters.
            value.forEach { level ->
                selectedFilters?.durationFilters?.replaceOrAdd({ it.second == level.value }) { triple ->
                    triple?.copy(
                            first = level.label,
                            second = level.value,
                            third = false
                    )
                            ?: Triple(level.label, level.value, false)
                }
            }
        }
    var workoutTypeFilters: List<SurveySingleValueModel> = listOf()
        set(value) {
            field = value

            // Works the same way as the difficulty setter, but merges into typeFilters.
            value.forEach { level ->
                selectedFilters?.typeFilters?.replaceOrAdd({ it.second == level.value }) { triple ->
                    triple?.copy(
                            first = level.label,
                            second = level.value,
                            third = false
                    )
                            ?: Triple(level.label, level.value, false)
                }
            }
        }
    var equipmentFilters: List<SurveySingleValueIntModel> = listOf()
        set(value) {
            field = value

            // Equipment values are Ints while stored entries hold strings, so both the match and
            // the new entry use toString(). An option with value 3 matches a stored second of "3".
            value.forEach { level ->
                selectedFilters?.equipmentFilters?.replaceOrAdd({ it.second == level.value.toString() }) { triple ->
                    triple?.copy(
                            first = level.label,
                            second = level.value.toString(),
                            third = false
                    )
                            ?: Triple(level.label, level.value.toString(), false)
                }
            }
        }
    val hasFiltersActive: LiveData<Boolean>
        get() = _hasFiltersActive
    val gtmUserId: String
        get() = accountUtils.userId.toMd5()

    /**
     * Call this before assigning any option list, or the setters' safe calls skip the merge. The
     * five empty lists are in the constructor order that resetFilters also uses: intensity,
     * duration, type, equipment, target area.
     */
    fun initFilters() {
        selectedFilters = ExploreWorkoutsFilter(
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf()
        )
    }

    /**
     * Keeps every entry's label and value and clears only the selection flag. Any list that is
     * missing becomes empty. Because it assigns through the setter, hasFiltersActive is
     * recalculated.
     */
    fun resetFilters() {
        selectedFilters = ExploreWorkoutsFilter(
                selectedFilters?.intensityFilters?.map { it.copy(third = false) }?.toMutableList()
                        ?: mutableListOf(),
                selectedFilters?.durationFilters?.map { it.copy(third = false) }?.toMutableList()
                        ?: mutableListOf(),
                selectedFilters?.typeFilters?.map { it.copy(third = false) }?.toMutableList()
                        ?: mutableListOf(),
                selectedFilters?.equipmentFilters?.map { it.copy(third = false) }?.toMutableList()
                        ?: mutableListOf(),
                selectedFilters?.targetAreaFilters?.map { it.copy(third = false) }?.toMutableList()
                        ?: mutableListOf()
        )
    }

    /**
     * Called for paged results. The key is not used here, and each surviving workout item fills a
     * new ExploreModel.
     */
    override fun transform(any: List<Any>, key: String): List<Any> {
        // Convert workout items to explore models
        return sanitizeWorkoutModels(any).map {
            ExploreModel().apply { this.convertExploreWorkoutModel(it) }
        }
    }

    fun fetchBrowseWorkoutsData(): ApiCallHandler {
        // The cast throws ClassCastException unless the injected repository is an
        // ExploreRepositoryImpl. The same requirement applies to every request builder below.
        val repository = exploreRepository as ExploreRepositoryImpl
        return BrowseDataResource(4, repository, repository.executors).apiCallHandler
    }

    fun fetchBrowseWorkoutDetailData(workoutId: Long): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        // 5 selects the workout detail request
        return ExploreFetchResource(repository, workoutId, repository.executors, 5).apiCallHandler
    }

    /**
     * The key in the base class's results map whose LiveData gets the search listings.
     */
    val SEARCH: String = "SEARCH"

    fun searchWorkouts(filterName: String = "", filterType: String = "", filterDuration: String = "",
                       filterEquipment: String = "", filterDifficulty: String = "") {
        // If no LiveData is registered under SEARCH, the call does nothing. Otherwise every call
        // posts a new listing backed by a new PagedExploreSource that carries the given filter
        // strings, which default to empty.
        val livaData = results[SEARCH]
        if (livaData != null) {
            val repository = exploreRepository as ExploreRepositoryImpl
            livaData.postValue(
                    ListingFactory.create(PagedExploreSource(repository, filterName, filterType,
                            filterDuration, filterEquipment, filterDifficulty,
                            repository.executors, 1)))
        }
    }

    fun fetchBrowseBookmarkedWorkoutsData() {
        // If nothing is registered under BOOKMARKS, nothing is posted. Otherwise each call
        // replaces the previous listing with a new one.
        val livaData = results[BOOKMARKS]
        if (livaData != null) {
            val repository = exploreRepository as ExploreRepositoryImpl
            livaData.postValue(
                    ListingFactory.create(ExploreListSource<Any>(4, repository, repository.executors)))
        }
    }

    /**
     * It is initialized in declaration order after the methods above, but it is only read when
     * those methods run after construction.
     */
    val BOOKMARKS: String = "BOOKMARKS"

    fun bookmarkWorkout(workoutId: Long): ApiCallHandler {
        // Each call builds its own ExploreFetchResource, so separate calls never share a handler.
        val repository = exploreRepository as ExploreRepositoryImpl
        // 1 selects the bookmark request
        return ExploreFetchResource(repository, workoutId, repository.executors, 1).apiCallHandler
    }

    fun deleteBookmarkWorkout(workoutId: Long): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        // 3 selects the bookmark removal request
        return ExploreFetchResource(repository, workoutId, repository.executors, 3).apiCallHandler
    }

    private fun sanitizeWorkoutModels(any: List<Any>): List<ExploreWorkoutItemModel> =
            if (any.isNotEmpty() && ExploreWorkoutItemModel::class.isInstance(any.first()))
                any.mapNotNull { it as? ExploreWorkoutItemModel }
            else
                emptyList()

    /**
     * These functions restate the setters' match and replacement lambdas as static Java methods,
     * but the setters never call them. Each to…Triple ignores its triple argument.
     */
    companion object {
        /** The duration filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchDurationFilter(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The duration filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun toDurationTriple(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The workout type filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchWorkoutTypeFilter(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The workout type filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun toWorkoutTypeTriple(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The difficulty filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchDifficultyFilter(model: SurveySingleValueModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value

        /** The difficulty filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun toDifficultyTriple(model: SurveySingleValueModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value, false)

        /** The equipment filter setter's match: a stored selection whose value (second) equals the option's. */
        @JvmStatic
        fun matchEquipmentFilter(model: SurveySingleValueIntModel, triple: Triple<*, *, *>): Boolean = triple.second == model.value.toString()

        /** The equipment filter setter's replacement: the option's label and value, unselected (the same whether or not an entry matched). */
        @JvmStatic
        fun toEquipmentTriple(model: SurveySingleValueIntModel, triple: Triple<*, *, *>?): Triple<String, String, Boolean> = Triple(model.label, model.value.toString(), false)
    }
}
