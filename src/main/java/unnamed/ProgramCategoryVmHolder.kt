package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity
import com.valmedex.support.helper.extensions.stopRefreshing

/**
 * The program category screen's list side: the programs adapter, built on first use.
 */
class ProgramCategoryVmHolder(@JvmField val activity: ProgramCategoryActivity) {
    @JvmField
    val loader: Lazy<ProgramAdapter> = lazy {
        ProgramAdapter(activity.dataBinding.rvExploreCategoryItems, ExploreCallbackReference(this, 32), ExploreCallbackReference(this, 33))
    }

    val adapter: ProgramAdapter get() = loader.value
}

typealias ProgramCategoryViewsBehavior = ProgramCategoryVmHolder

/**
 * The program category screen's fetching side.
 */
class ProgramFetcher(val activity: ProgramCategoryActivity)

/**
 * The program category screen's analytics: events go to the local log, then to the tracker.
 */
class ProgramAnalyticsTracker(val activity: ProgramCategoryActivity) {
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }
}

typealias ProgramCategoryType = ContentStatus

typealias CategoryScrollListener = ExploreScreenPager

/**
 * A paged list's state listener, the branch chosen by [kind].
 */
class PagedStateCallback(val kind: Int, val recyclerView: RecyclerView, val activity: Any) : (LoadingState, LoadState?) -> Unit {
    override fun invoke(state: LoadingState, loadState: LoadState?) {
        when (kind) {
            // Program category: once a load settles, the pull-to-refresh indicator stops.
            18 -> if (loadState?.isLoading != true) {
                (activity as ProgramCategoryActivity).dataBinding.srlExploreCategoryContainer.isRefreshing = false
            }
            // Meal slot recipes of a nutrition plan: likewise.
            14 -> if (loadState?.isLoading != true) {
                (activity as NutritionPlanDetailCategoryActivity).dataBinding.refreshLayout.stopRefreshing()
            }
            else -> throw IllegalArgumentException("Unknown PagedStateCallback kind $kind")
        }
    }
}

typealias CaseDispatchLambda = PagedStateCallback

typealias ProgramCategoryPresenter = ProgramAnalyticsTracker

typealias ProgramCategory = ContentStatus

typealias DetailSource = ExploreActionType
