/*
 * For each page, createLoader issues a FilteredPageRequest with the same filters and a kind code
 * of 0, 1 or 2 taken from contentType. The other overrides read a DataModel response the same way
 * for every kind. They differ only in which identifier areItemsTheSame compares.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.support.helper.AppExecutors

/**
 * Paged explore source; [contentType] selects breathing exercises (0),
 * workouts (1) or explore recipes (any other value).
 */
class PagedExploreSource(
  @JvmField val context: ServiceProvider,
  @JvmField val type: String,
  @JvmField val sortOrder: String,
  @JvmField val region: String,
  @JvmField val fromDate: String,
  @JvmField val toDate: String,
  executors: AppExecutors,
  @JvmField val contentType: Int
) : PagedDataSource(20, executors) {

  /**
   * A page above meta.lastPage yields null, and a missing meta counts as last page 0, which
   * rejects even page 1; e.g. with lastPage 3, page 3 returns 3 and page 4 returns null.
   */
  override fun validatePage(page: Int, response: Any): Int? {
    return when (contentType) {
      0 -> {
        val model = response as DataModel<*>
        if (page > (model.meta?.lastPage ?: 0)) null else page
      }

      1 -> {
        val model = response as DataModel<*>
        if (page > (model.meta?.lastPage ?: 0)) null else page
      }

      else -> {
        val model = response as DataModel<*>
        if (page > (model.meta?.lastPage ?: 0)) null else page
      }
    }
  }

  /**
   * The final argument is 0 or 1 for those contentType values, and 2 for any other value.
   */
  override fun createLoader(page: Int, value: Int): CallResult<*> {
    return when (contentType) {
      0 -> {
        FilteredPageRequest(
            context,
            type,
            sortOrder,
            region,
            fromDate,
            toDate,
            page,
            context.accountUtils,
            0
        ).execute()
      }

      1 -> {
        FilteredPageRequest(
            context,
            type,
            sortOrder,
            region,
            fromDate,
            toDate,
            page,
            context.accountUtils,
            1
        ).execute()
      }

      else -> {
        FilteredPageRequest(
            context,
            type,
            sortOrder,
            region,
            fromDate,
            toDate,
            page,
            context.accountUtils,
            2
        ).execute()
      }
    }
  }

  /**
   * Breathing and workout items match on id and recipes on recipeId; an item of the wrong model
   * type throws ClassCastException.
   */
  override fun areItemsTheSame(
    oldItem: Any,
    newItem: Any
  ): Boolean {
    return when (contentType) {
      0 -> {
        val oldModel = oldItem as ExploreBreathingExerciseModel
        val newModel = newItem as ExploreBreathingExerciseModel
        oldModel.id == newModel.id
      }

      1 -> {
        val oldModel = oldItem as ExploreWorkoutItemModel
        val newModel = newItem as ExploreWorkoutItemModel
        oldModel.id == newModel.id
      }

      else -> {
        val oldModel = oldItem as ExploreModel
        val newModel = newItem as ExploreModel
        oldModel.recipeId == newModel.recipeId
      }
    }
  }

  override fun extractMeta(model: Any): MetaModel? {
    return when (contentType) {
      0 -> (model as DataModel<*>).meta
      1 -> (model as DataModel<*>).meta
      else -> (model as DataModel<*>).meta
    }
  }

  /**
   * A null response or null data list yields an empty list rather than null.
   */
  override fun extractItems(data: Any?): List<Any?> {
    return when (contentType) {
      0 -> ((data as DataModel<*>?)?.data as List<*>?) ?: emptyList<Any>()
      1 -> ((data as DataModel<*>?)?.data as List<*>?) ?: emptyList<Any>()
      else -> ((data as DataModel<*>?)?.data as List<*>?) ?: emptyList<Any>()
    }
  }

  /**
   * Paging starts at page 1 for every content type.
   */
  override fun getStartPage(): Int = when (contentType) {
    0 -> 1
    1 -> 1
    else -> 1
  }

  /**
   * The prefetch distance is 1 for every content type.
   */
  fun getPrefetchDistance(): Int = when (contentType) {
    0 -> 1
    1 -> 1
    else -> 1
  }
}
