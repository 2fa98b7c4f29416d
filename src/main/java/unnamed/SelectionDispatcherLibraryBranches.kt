package unnamed

import androidx.databinding.ViewDataBinding
import com.valmedex.section.screens.explore.browse.workouts.tabs_workout.WorkoutCategoriesGridViewHolder
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.stashView
import java.util.Locale

/**
 * SelectionDispatcher's kinds 1 to 5, moved verbatim with their owner-table rows: they name
 * VideoPlaylistController, WorkoutCategoryListController, StatefulGridLayoutBinding,
 * StatefulListLayoutBinding, TextStyler, ObserveHelper, StringBundleHelper, WorkoutSource,
 * DelayedPositionAction and WorkoutCategoriesGridViewHolder.itemSelectionListener, which no file
 * holds, and no file constructs these kinds (constructed: 0 subscriptions, 6 workouts, 7 write
 * post). This file is held out of the build.
 */
internal fun SelectionDispatcher.libraryBranches(id: Int, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    var elementName = "-"
    return when (id) {
            1 -> {
                val position = (p2 as Number).toInt()
                val type = p4 as Enum<*>
                val controller = receiver as VideoPlaylistController
                if (type == ClickType.CARD) {
                    val activity = controller.activity
                    // Only CARD clicks act, and only after 1500 ms; other click types are ignored,
                    // although p4 is still cast to Enum first.
                    activity.handler.postDelayed(DelayedPositionAction(position, 7, activity), 1500L)
                }
            }
            2 -> {
                val position = (p2 as Number).toInt()
                // A null item throws NullPointerException here, before the listener is consulted.
                val item = p3!!
                val type = p4 as Enum<*>
                val holder = receiver as WorkoutCategoriesGridViewHolder
                // With no listener set, the selection is dropped silently.
                holder.itemSelectionListener?.invoke(position, item, type)
            }
            // Only StatefulGridLayoutBinding is styled; any other binding is left untouched. The
            // error views reuse the empty-state strings and the error button is hidden.
            3 -> {
                val binding = p2 as ViewDataBinding
                val stateful = binding as? StatefulGridLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(R.drawable.ic_exclamation)
                    val emptyTitle = stateful.emptyTitle
                    emptyTitle.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(emptyTitle.context, R.font.archivo_bold, emptyTitle),
                            R.dimen.text_size_button, emptyTitle, 0, false
                        ),
                        R.color.textButton, emptyTitle
                    ).getString(R.string.stateful_empty_title)
                    val emptyMessage = stateful.emptyMessage
                    emptyMessage.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(emptyMessage.context, R.font.archivo_medium, emptyMessage),
                            R.dimen.text_size_caption, emptyMessage, 0, false
                        ),
                        R.color.textButton, emptyMessage
                    ).getString(R.string.stateful_empty_message)
                    stateful.errorIcon.setImageResource(R.drawable.ic_error)
                    val errorTitle = stateful.errorTitle
                    errorTitle.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(errorTitle.context, R.font.archivo_bold, errorTitle),
                            R.dimen.text_size_button, errorTitle, 0, false
                        ),
                        R.color.textButton, errorTitle
                    ).getString(R.string.stateful_empty_title)
                    val errorMessage = stateful.errorMessage
                    errorMessage.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(errorMessage.context, R.font.archivo_medium, errorMessage),
                            R.dimen.text_size_caption, errorMessage, 0, false
                        ),
                        R.color.textButton, errorMessage
                    ).getString(R.string.stateful_empty_message)
                    stateful.errorBtn.stashView()
                }
            }
            4 -> {
                val type = p4 as Enum<*>
                val controller = receiver as WorkoutCategoryListController
                val workoutItem = p3 as? ExploreWorkoutItem
                val activity = controller.activity
                // A FAV click toggles the bookmark from the model's current flag; a null item or
                // null workoutId does nothing.
                if (type == ClickType.FAV) {
                    val actions = activity.categoryActions
                    if (workoutItem != null) {
                        val model = workoutItem.model
                        val workoutId = model.workoutId
                        if (workoutId != null) {
                            val longValue = workoutId.toLong()
                            val onUpdated = workoutItem.onUpdated
                            if (!model.workoutIsBookmarked) {
                                val workoutName = model.workoutName ?: "-"
                                val host = actions.activity
                                ObserveHelper.observe(
                                    host.viewModel.bookmarkWorkout(longValue),
                                    host.screen,
                                    BookmarkResultObserver(actions, host, workoutName, onUpdated, 1)
                                )
                            } else {
                                val workoutName = model.workoutName ?: "-"
                                val host = actions.activity
                                ObserveHelper.observe(
                                    host.viewModel.deleteBookmarkWorkout(longValue),
                                    host.screen,
                                    BookmarkResultObserver(actions, host, workoutName, onUpdated, 0)
                                )
                            }
                        }
                    }
                } else if (type == ClickType.CARD && workoutItem != null) {
                    // The click event is logged even when workoutId is null, and the element name
                    // falls back to "-" when the workout has no name.
                    val analytics = activity.categoryAnalytics
                    val model = workoutItem.model
                    val workoutName = model.workoutName
                    if (workoutName != null) {
                        elementName = workoutName
                    }
                    val host = analytics.activity
                    val bundle = host.bundle
                    bundle.clear()
                    bundle.putString(GtmParameter.PARAMETER_ELEMENT_NAME.value, elementName)
                    bundle.putString(
                        GtmParameter.PARAMETER_ELEMENT_TYPE.value,
                        GtmParameter.PARAMETER_ELEMENT_TYPE_CARD.value
                    )
                    // Lowercasing with Locale.ROOT keeps the parent value the same on every device
                    // locale; for example, a Turkish locale would otherwise change how "I" is
                    // lowercased.
                    StringBundleHelper.putLowercase(
                        host.dataBinding.categoryTitle.text.toString(),
                        Locale.ROOT,
                        "toLowerCase(...)",
                        bundle,
                        GtmParameter.PARAMETER_ELEMENT_PARENT.value
                    )
                    bundle.putString(
                        GtmParameter.PARAMETER_EVENT_CATEGORY.value,
                        GtmParameter.PARAMETER_EVENT_CATEGORY_ALL.value
                    )
                    bundle.putString(GtmParameter.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
                    bundle.putString(GtmParameter.PARAMETER_SCREEN_AREA.value, GtmOption.SCREEN_AREA_CONTENT_AREA.value)
                    bundle.putString(GtmParameter.PARAMETER_FEATURE_TOPIC.value, GtmOption.FEATURE_TOPIC_WORKOUTS.value)
                    bundle.putString(GtmParameter.PARAMETER_FEATURE.value, GtmOption.FEATURE_EXPLORE.value)
                    analytics.logEvent(GtmParameter.EVENT_WORKOUT_CLICK, bundle)
                    val workoutId = model.workoutId
                    if (workoutId != null) {
                        val longValue = workoutId.toLong()
                        val actions = activity.categoryActions
                        model.workoutType
                        // The item is refreshed before the workout screen is opened.
                        actions.refreshItem(false, workoutItem.onUpdated)
                        val screenHost = actions.activity
                        val callManager = screenHost.callManager
                        callManager.openWorkouts(
                            screenHost.screen,
                            longValue,
                            source = WorkoutSource.WORKOUTS_CATEGORY
                        ).start(screenHost.screen)
                    }
                }
            }
            5 -> {
                val binding = p2 as ViewDataBinding
                // The state may be null, in which case a null message is passed to
                // processRemoteError.
                val state = p3 as NetworkState?
                val controller = receiver as WorkoutCategoryListController
                val stateful = binding as? StatefulListLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(R.drawable.ic_search_empty)
                    val activity = controller.activity
                    stateful.emptyTitle.text = activity.getString(R.string.error_generic_title)
                    stateful.emptyMessage.text = activity.getString(R.string.generic_no_content_text)
                    stateful.emptyBtn.stashView()
                    stateful.errorIcon.setImageResource(R.drawable.ic_search_empty)
                    stateful.errorTitle.text = activity.getString(R.string.error_generic_title)
                    // Only the error message depends on the state; all other texts are fixed, and
                    // both buttons are hidden.
                    stateful.errorMessage.text = activity.processRemoteError(state?.message)
                    stateful.errorBtn.stashView()
                }
            }
        else -> null
    }
}

internal fun SelectionDispatcher.libraryOwnerRows(kind: Int): Class<*>? = when (kind) {
            1 -> VideoPlaylistController::class.java
            4, 5 -> WorkoutCategoryListController::class.java
    else -> null
}
