/*
 * Builds the parts of the workout category screen and handles clicks on its workout list.
 * WorkoutCategoryLambda creates one part per kind; WorkoutCategoryVmHolder lazily creates the
 * adapter over the activity's RecyclerView and turns row clicks into bookmark calls or navigation;
 * WorkoutCategoryTracker fills the activity's bundle with click details and logs it. Each part
 * keeps the activity, which owns the view model, binding, analytics and bundle.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity
import com.valmedex.section.screens.explore.browse.workouts.search_workout.WorkoutSearchItemViewHolder
import com.valmedex.support.helper.extensions.android.start

typealias WorkoutCategoryHandler = WorkoutCategoryVmHolder

/**
 * The workout category screen's parts, built on first use: kind 0 the activity itself, 1 the list,
 * 2 the search, any other kind the analytics.
 */
class WorkoutCategoryLambda(val activity: WorkoutCategoryActivity, val kind: Int) : () -> Any {
    /**
     * Kinds 1 and up build a new object on every call, while kind 0 returns the same activity; for
     * example kind 5 falls to else and yields a tracker.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity
        1 -> WorkoutCategoryVmHolder(activity)
        2 -> WorkoutCategorySearchHandler(activity)
        else -> WorkoutCategoryTracker(activity)
    }
}

/**
 * The workouts of one category: ExploreModel items bound by WorkoutSearchItemViewHolder.
 */
class WorkoutSearchAdapter2(
    view: RecyclerView?,
    itemClick: Function4<Any?, Any?, Any?, Any?, Unit>,
    errorViews: Function4<Any?, Any?, Any?, Any?, Unit>
) : BaseListAdapter(
    listOf(AdapterSettings(WorkoutSearchItemViewHolder::class, ExploreModel::class, ResourceIds.item_explore_workout_search)),
    itemClick, errorViews, recyclerView = view
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffer(14)
}

/**
 * The workout category screen's list: the paged workouts adapter, built on first use, and what a
 * click on its rows does.
 */
class WorkoutCategoryVmHolder(@JvmField val activity: WorkoutCategoryActivity) {
    @JvmField
    val loader: Lazy<WorkoutSearchAdapter2> = lazy {
        // Built on first access, so the activity's binding must exist by then; the first callback
        // handles item clicks and the second the error views, both tied to this holder.
        WorkoutSearchAdapter2(activity.dataBinding.rvExploreCategoryItems, ExploreCallbackReference(this, 23), ExploreCallbackReference(this, 24))
    }

    val adapterLazy: Lazy<WorkoutSearchAdapter2> get() = loader

    /** FAV toggles the workout's bookmark; CARD opens the workout. */
    @Suppress("UNCHECKED_CAST")
    fun onSelection(item: Any?, type: Any?) {
        // Items that are not a WorkoutSearchCard, or whose workout has no id, are ignored for
        // every click type.
        val card = item as? WorkoutSearchCard ?: return
        val model = card.item
        val workoutId = model.workoutId ?: return
        // The card's loading callback, cast to a no-argument function, runs after a successful
        // bookmark call or just before a card opens its workout.
        val onCompleted = card.loadingCallback as () -> Unit
        when (type) {
            // Deletes the bookmark when the workout is already bookmarked and adds one otherwise,
            // so each tap flips it.
            ClickType.FAV -> ApiCallHandler.handle(
                if (model.workoutIsBookmarked) activity.viewModel.deleteBookmarkWorkout(workoutId)
                else activity.viewModel.bookmarkWorkout(workoutId),
                activity
            ) { result ->
                if (!result.status.isLoading) {
                    // Loading states are skipped; success runs the card's callback, while failure
                    // shows the remote error in a snackbar and leaves the card untouched.
                    if (result.status.isSuccess) onCompleted()
                    else activity.showSnackBar(activity.processRemoteError(result.status.payload))
                }
            }
            ClickType.CARD -> {
                onCompleted()
                // WORKOUTS_CATEGORY as origin maps to the workouts topic and the explore feature
                // in analytics.
                activity.callManager.openWorkouts(activity, workoutId, navigatedFrom = WorkoutCategory.WORKOUTS_CATEGORY).start(activity)
            }
        }
    }
}

/** The workout category screen's search, reached when the category is loaded again. */
class WorkoutCategorySearchHandler(val activity: WorkoutCategoryActivity)

/**
 * Analytics of the workout category screen.
 */
class WorkoutCategoryTracker(val activity: WorkoutCategoryActivity) {
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun track(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle = Bundle().apply {
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            // Element type, topic and feature are fixed values here, whatever the caller passes
            // in.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_WORKOUTS.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
        }
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, activity.bundle)
    }
}
