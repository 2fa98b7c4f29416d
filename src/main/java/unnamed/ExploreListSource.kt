/*
 * Supplies paged explore content to PagedDataSource, passing it 20, and fetches each page through
 * ExploreRemoteFetcher with a numeric type code. Every branch of every when reads the response as
 * a DataModel, so the branches differ only in the code sent to the fetcher and in the model class
 * that areItemsTheSame casts to. Paging starts at page 1 and stops once the requested page passes
 * the lastPage in the response meta.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.support.helper.AppExecutors

/**
 * Paged ExploreListSource for the explore lists; [exploreType] selects the content:
 * 0 audiobooks, 1 breathing, 2 meditation, 3 explore recipes, otherwise workouts
 */
class ExploreListSource<T : Any>(
    val exploreType: Int,
    val repository: ServiceProvider,
    appExecutors: AppExecutors
) : PagedDataSource(20, appExecutors) {

    // Returns the page itself while it does not exceed the last page, else null
    override fun validatePage(page: Int, response: Any): Int? {
        // Example: with meta.lastPage 3, page 3 returns 3 and page 4 returns null; a missing meta
        // or lastPage counts as 0, so every page from 1 upward yields null.
        return when (exploreType) {
            0 -> {
                val lastPage = (response as DataModel<*>).meta?.lastPage ?: 0
                if (page > lastPage) null else page
            }
            1 -> {
                val lastPage = (response as DataModel<*>).meta?.lastPage ?: 0
                if (page > lastPage) null else page
            }
            2 -> {
                val lastPage = (response as DataModel<*>).meta?.lastPage ?: 0
                if (page > lastPage) null else page
            }
            3 -> {
                val lastPage = (response as DataModel<*>).meta?.lastPage ?: 0
                if (page > lastPage) null else page
            }
            else -> {
                val lastPage = (response as DataModel<*>).meta?.lastPage ?: 0
                if (page > lastPage) null else page
            }
        }
    }

    /**
     * The else branch sends code 4, so any exploreType outside 0 to 3 loads with the same request
     * as type 4.
     */
    override fun createLoader(page: Int, pageSize: Int): CallResult<*> {
        return when (exploreType) {
            0 -> ExploreRemoteFetcher(
                repository,
                page,
                repository.accountUtils,
                0
            ).execute()
            1 -> ExploreRemoteFetcher(
                repository,
                page,
                repository.accountUtils,
                1
            ).execute()
            2 -> ExploreRemoteFetcher(
                repository,
                page,
                repository.accountUtils,
                2
            ).execute()
            3 -> ExploreRemoteFetcher(
                repository,
                page,
                repository.accountUtils,
                3
            ).execute()
            else -> ExploreRemoteFetcher(
                repository,
                page,
                repository.accountUtils,
                4
            ).execute()
        }
    }

    /**
     * Gives null when the response carries no meta; a response that is not a DataModel throws
     * ClassCastException.
     */
    override fun extractMeta(response: Any): MetaModel? {
        return when (exploreType) {
            0 -> (response as DataModel<*>).meta
            1 -> (response as DataModel<*>).meta
            2 -> (response as DataModel<*>).meta
            3 -> (response as DataModel<*>).meta
            else -> (response as DataModel<*>).meta
        }
    }

    /**
     * A null response or null data gives an empty list; the final cast to List<T> is unchecked, so
     * a wrong element type shows up only where items are read.
     */
    override fun extractItems(response: Any?): List<T> {
        return when (exploreType) {
            0 -> (response as DataModel<*>?)?.data ?: emptyList<T>()
            1 -> (response as DataModel<*>?)?.data ?: emptyList<T>()
            2 -> (response as DataModel<*>?)?.data ?: emptyList<T>()
            3 -> (response as DataModel<*>?)?.data ?: emptyList<T>()
            else -> (response as DataModel<*>?)?.data ?: emptyList<T>()
        } as List<T>
    }

    /**
     * Items match by id, or by recipeId for type 3; both arguments must be the model class for the
     * current type, otherwise the cast throws.
     */
    override fun areItemsTheSame(lhs: Any, rhs: Any): Boolean {
        return when (exploreType) {
            0 -> (lhs as ExploreAudiobookExerciseModel).id == (rhs as ExploreAudiobookExerciseModel).id
            1 -> (lhs as ExploreBreathingExerciseModel).id == (rhs as ExploreBreathingExerciseModel).id
            2 -> (lhs as ExploreMeditationExerciseModel).id == (rhs as ExploreMeditationExerciseModel).id
            3 -> (lhs as ExploreModel).recipeId == (rhs as ExploreModel).recipeId
            else -> (lhs as ExploreWorkoutItemModel).id == (rhs as ExploreWorkoutItemModel).id
        }
    }

    /**
     * Every type starts at page 1.
     */
    override fun getStartPage(): Int {
        return when (exploreType) {
            0 -> 1
            1 -> 1
            2 -> 1
            3 -> 1
            else -> 1
        }
    }

    /**
     * Returns the same value as getStartPage for each type, so the first key and the start page
     * agree.
     */
    fun getInitialKey(): Int {
        return when (exploreType) {
            0 -> 1
            1 -> 1
            2 -> 1
            3 -> 1
            else -> 1
        }
    }
}
