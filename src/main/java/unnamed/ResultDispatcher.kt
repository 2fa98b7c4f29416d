package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.widgets.FontTabLayout
import com.valmedex.section.widgets.calendar.internal.CalendarLayoutManager
import com.valmedex.support.helper.extensions.fadeOutAnimationAction
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

// Runs one of several deferred actions, selected by [type].
class ResultDispatcher : Runnable {

    /**
     * Selects the branch in run(). What event, target and payload must hold depends on it, and a
     * mismatch fails with ClassCastException.
     */
    @JvmField val type: Int
    @JvmField val event: Int
    @JvmField val target: Any?
    @JvmField val payload: Any?

    constructor(event: Int, target: KeyEvent.Callback?, payload: Any?, type: Int) {
        this.type = type
        this.event = event
        this.target = target
        this.payload = payload
    }

    /**
     * The overloads differ only in parameter order and payload type, and all fill the same four
     * fields.
     */
    constructor(target: Any?, event: Int, payload: Any?, type: Int) {
        this.type = type
        this.target = target
        this.event = event
        this.payload = payload
    }

    constructor(target: Any?, payload: AutoCloseable?, event: Int, type: Int) {
        this.type = type
        this.target = target
        this.payload = payload
        this.event = event
    }

    /**
     * Any type outside 0 to 15 falls through to the fade-out branch.
     */
    override fun run() {
        when (type) {
            0 -> {
                CalendarLayoutManager.scrollToItem(
                    target as CalendarLayoutManager?,
                    event,
                    payload,
                )
            }
            1 -> {
                (target as CaptureCallbackBase).onClick(event, payload as ClickEvent?)
            }
            2 -> {
                (target as CaptureCallbackBase).onSelect(event, payload as SelectionEvent?)
            }
            3 -> {
                ((target as CaptureCallbackHolder).callback as CameraCaptureSession.CaptureCallback)
                        .onCaptureSequenceAborted(payload as CameraCaptureSession, event)
            }
            4 -> {
                (target as StateCallbackHolder).callback.onError(payload as CameraDevice, event)
            }
            5 -> {
                // Delivers a synchronous result for the request code, or keeps it pending.
                val registry: ActivityResultRegistry = target as ResultRegistryImpl
                val result = payload as LaunchIDs?
                val key = registry.a[event] as String?
                if (key != null) {
                    val entry = registry.e[key] as CallbackEntry?
                    val callback = entry?.callback
                    // Throws if payload is null while a key exists.
                    val value = result!!.data
                    // With no callback, the value is stored in f under the key and the key leaves
                    // g.
                    if (callback == null) {
                        registry.g.remove(key)
                        registry.f[key] = value
                    } else {
                        val resultCallback = entry!!.callback as ActivityResultCallback<Any?>
                        // Delivers only if d still held the key, so a result reaches the callback
                        // at most once.
                        if (registry.d.remove(key)) {
                            resultCallback.onActivityResult(value)
                        }
                    }
                }
            }
            6 -> {
                val registry: ActivityResultRegistry = target as ResultRegistryImpl
                val exception = payload as IntentSender.SendIntentException
                // A failed send is reported as a cancelled result carrying the exception. The
                // caller then sees it through the normal result path instead of a thrown error.
                registry.dispatchResult(
                        event, Activity.RESULT_CANCELED, Intent()
                                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            7 -> {
                (target as EventDispatcher2).listener.onEvent(event, payload as Serializable?)
            }
            // Handles the filter dialog result. Other result codes are ignored, and RESULT_OK
            // without extras or a FILTERS parcel changes nothing.
            8 -> {
                val exploreBrowseArticlesActivity = target as ExploreBrowseArticlesActivity
                if (event == Activity.RESULT_OK) {
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val filter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreArticlesFilter::class.java)
                        filter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $filter")
                            exploreBrowseArticlesActivity.viewModel.selectedFilters = it
                            // Search stays active if it already was, or becomes active when any
                            // category or reading-time filter is chosen.
                            exploreBrowseArticlesActivity.searchBehavior.setSearchMode(exploreBrowseArticlesActivity.searchBehavior.searchMode
                                    || it.selectedCategoryFilters.isNotEmpty()
                                    || it.selectedReadingTimeFilters.isNotEmpty())
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    // Clears the lists in place, so the same filter object stays selected but
                    // empty.
                    exploreBrowseArticlesActivity.viewModel.selectedFilters?.apply {
                        selectedCategoryFilters.clear()
                        selectedReadingTimeFilters.clear()
                    }
                    // Forces search active and then tells listeners that it changed to inactive.
                    exploreBrowseArticlesActivity.searchBehavior.setSearchMode(true)
                    exploreBrowseArticlesActivity.searchBehavior.tagClickListener.invoke(false)
                }
            }
            // Same as the articles branch, but filters are reset through the view model and the
            // list is refreshed with the current input text in both outcomes.
            9 -> {
                val exploreBrowseAudioBooksActivity = target as ExploreBrowseAudioBooksActivity
                if (event == Activity.RESULT_OK) {
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val audiobookExercisesFilter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreAudiobookExercisesFilter::class.java)
                        audiobookExercisesFilter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $audiobookExercisesFilter")
                            exploreBrowseAudioBooksActivity.viewModel.selectedFilters = it
                            exploreBrowseAudioBooksActivity.searchBehavior.isActive = exploreBrowseAudioBooksActivity.searchBehavior.isActive || it.hasSelectedFilters()
                            // Refreshes so the list matches the newly chosen filters.
                            exploreBrowseAudioBooksActivity.refreshBehavior.refresh(
                                    (exploreBrowseAudioBooksActivity.dataBinding as ExploreBrowseBinding5).inputLayout.text
                            )
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    exploreBrowseAudioBooksActivity.viewModel.resetFilters()
                    exploreBrowseAudioBooksActivity.searchBehavior.isActive = true
                    exploreBrowseAudioBooksActivity.searchBehavior.onActiveChanged.invoke(false)
                    exploreBrowseAudioBooksActivity.refreshBehavior.refresh(
                            (exploreBrowseAudioBooksActivity.dataBinding as ExploreBrowseBinding5).inputLayout.text
                    )
                }
            }
            // Reruns the current search after applying or resetting filters.
            10 -> {
                val exploreBrowseBreathingActivity = target as ExploreBrowseBreathingActivity
                if (event == Activity.RESULT_OK) {
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val breathingExercisesFilter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreBreathingExercisesFilter::class.java)
                        breathingExercisesFilter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $breathingExercisesFilter")
                            exploreBrowseBreathingActivity.viewModel.selectedFilters = it
                            exploreBrowseBreathingActivity.searchBehavior.isActive = exploreBrowseBreathingActivity.searchBehavior.isActive || it.hasAnySelection()
                            exploreBrowseBreathingActivity.listingsController.search((exploreBrowseBreathingActivity.dataBinding as ExploreRecipesBinding).tfSearchEdit.text)
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    exploreBrowseBreathingActivity.viewModel.resetFilters()
                    exploreBrowseBreathingActivity.searchBehavior.isActive = true
                    exploreBrowseBreathingActivity.searchBehavior.onActiveChanged.invoke(false)
                    exploreBrowseBreathingActivity.listingsController.search((exploreBrowseBreathingActivity.dataBinding as ExploreRecipesBinding).tfSearchEdit.text)
                }
            }
            // Reruns the current search after applying or resetting filters.
            11 -> {
                val exploreBrowseMeditationActivity = target as ExploreBrowseMeditationActivity
                if (event == Activity.RESULT_OK) {
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val meditationExercisesFilter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreMeditationExercisesFilter::class.java)
                        meditationExercisesFilter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $meditationExercisesFilter")
                            exploreBrowseMeditationActivity.viewModel.selectedFilters = it
                            exploreBrowseMeditationActivity.searchBehavior.isActive = exploreBrowseMeditationActivity.searchBehavior.isActive || it.hasAnySelectedFilter()
                            exploreBrowseMeditationActivity.filterBehavior.search((exploreBrowseMeditationActivity.dataBinding as SearchListBinding).tfSearchEdit.text)
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    exploreBrowseMeditationActivity.viewModel.resetFilters()
                    exploreBrowseMeditationActivity.searchBehavior.isActive = true
                    exploreBrowseMeditationActivity.searchBehavior.onActiveChanged.invoke(false)
                    exploreBrowseMeditationActivity.filterBehavior.search((exploreBrowseMeditationActivity.dataBinding as SearchListBinding).tfSearchEdit.text)
                }
            }
            // Like the articles branch, with no refresh afterward. On cancel, all four recipe
            // filter lists are cleared in place.
            12 -> {
                val exploreBrowseRecipesActivity = target as ExploreBrowseRecipesActivity
                if (event == Activity.RESULT_OK) {
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val recipesFilter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreRecipesFilter::class.java)
                        recipesFilter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $recipesFilter")
                            exploreBrowseRecipesActivity.viewModel.selectedFilters = it
                            exploreBrowseRecipesActivity.searchBehavior.setSearchMode(exploreBrowseRecipesActivity.searchBehavior.isSearchModeActive || it.hasSelectedFilters())
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    exploreBrowseRecipesActivity.viewModel.selectedFilters?.apply {
                        selectedMealFilters.clear()
                        selectedPreparationFilters.clear()
                        selectedDietFilters.clear()
                        selectedCaloriesFilters.clear()
                    }
                    exploreBrowseRecipesActivity.searchBehavior.setSearchMode(true)
                    exploreBrowseRecipesActivity.searchBehavior.chipAdapter.invoke(false)
                }
            }
            // Reruns the current search after applying or resetting filters.
            13 -> {
                val exploreBrowseWorkoutsActivity = target as ExploreBrowseWorkoutsActivity
                if (event == Activity.RESULT_OK) {
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val workoutsFilter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreWorkoutsFilter::class.java)
                        workoutsFilter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $workoutsFilter")
                            exploreBrowseWorkoutsActivity.viewModel.selectedFilters = it
                            exploreBrowseWorkoutsActivity.searchBehavior.setSearchMode(exploreBrowseWorkoutsActivity.searchBehavior.searchMode || it.hasAnySelectedFilter())
                            exploreBrowseWorkoutsActivity.listBehavior.onSearchQueryChanged(exploreBrowseWorkoutsActivity.dataBinding.tfSearchEdit.text)
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    exploreBrowseWorkoutsActivity.viewModel.resetFilters()
                    exploreBrowseWorkoutsActivity.searchBehavior.setSearchMode(true)
                    exploreBrowseWorkoutsActivity.searchBehavior.searchAdapter.invoke(false)
                    exploreBrowseWorkoutsActivity.listBehavior.onSearchQueryChanged(exploreBrowseWorkoutsActivity.dataBinding.tfSearchEdit.text)
                }
            }
            14 -> {
                FontTabLayout.applyTabFont(event, target as FontTabLayout?, payload as ViewGroup?)
            }
            15 -> {
                // Iteration runs over a snapshot of the set, so entries added or removed during
                // the loop do not throw.
                for (creator in target as CopyOnWriteArraySet<KeyWrapper>) {
                    if (creator.isCancelled) {
                        continue
                    }
                    // An event of -1 completes an entry without requesting anything from its
                    // buffer.
                    if (event != -1) {
                        creator.buffer.request(event)
                    }
                    // The entry is marked complete before the consumer receives its key.
                    creator.isCompleted = true
                    (payload as Consumer2).invoke(creator.key)
                }
            }
            else -> {
                // Payload must be a no-argument function, run as the fade-out action.
                val action = payload as Function0<Unit>
                fadeOutAnimationAction(target as View?, event, action)
            }
        }
    }
}
