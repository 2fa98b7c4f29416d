/*
 * Holds an int type, an int event, a target and a payload, and run() chooses its work by type.
 * Types 8 to 13 apply a filter dialog's result to one explore browse screen each, reading event as
 * an activity result code and payload as the returned Intent: OK stores the FILTERS parcelable in
 * the screen's view model and may switch search on, while CANCELED clears the selections and
 * forces search on. Type 14 hands the fields to FontTabLayout.applyTabFont, and any other type
 * runs fadeOutAnimationAction. Every branch casts target and payload, so they must match the type.
 */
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
import com.valmedex.support.helper.extensions.fadeOutAnimationAction
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

// Runs one of several deferred actions, selected by [type].
class ResultDispatcher : Runnable {

    /**
     * Selects the branch of run(): 8 to 13 are filter results, 14 is the tab font and anything
     * else is the fade-out.
     */
    @JvmField val type: Int
    /**
     * Activity result code for types 8 to 13; otherwise it is passed on unchanged to applyTabFont
     * or fadeOutAnimationAction.
     */
    @JvmField val event: Int
    @JvmField val target: Any?
    @JvmField val payload: Any?

    constructor(event: Int, target: KeyEvent.Callback?, payload: Any?, type: Int) {
        // Each constructor assigns all four vals exactly once, which Kotlin requires since they
        // have no initializers.
        this.type = type
        this.event = event
        this.target = target
        this.payload = payload
    }

    /**
     * Sets the same four fields as the first constructor; only the parameter order and the target
     * type differ.
     */
    constructor(target: Any?, event: Int, payload: Any?, type: Int) {
        this.type = type
        this.target = target
        this.event = event
        this.payload = payload
    }

    /**
     * payload is typed AutoCloseable here but stored as Any?, so run() reaches it only through its
     * casts.
     */
    constructor(target: Any?, payload: AutoCloseable?, event: Int, type: Int) {
        this.type = type
        this.target = target
        this.payload = payload
        this.event = event
    }

    /**
     * Any type without a branch here falls through to the fade-out branch.
     */
    override fun run() {
        when (type) {
            // Type 8, articles: target must be an ExploreBrowseArticlesActivity or the cast throws
            // ClassCastException; result codes other than OK and CANCELED change nothing.
            8 -> {
                val exploreBrowseArticlesActivity = target as ExploreBrowseArticlesActivity
                if (event == Activity.RESULT_OK) {
                    // On RESULT_OK, payload must be a non-null Intent; null extras or a missing
                    // FILTERS entry leave the screen as it is.
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val filter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreArticlesFilter::class.java)
                        filter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $filter")
                            exploreBrowseArticlesActivity.viewModel.selectedFilters = it
                            // Search mode is only ever switched on here: it stays on if already
                            // on, and otherwise turns on when a category or reading-time filter is
                            // chosen. Example: off with one category selected becomes on, while
                            // off with both lists empty stays off.
                            exploreBrowseArticlesActivity.searchBehavior.setSearchMode(exploreBrowseArticlesActivity.searchBehavior.searchMode
                                    || it.selectedCategoryFilters.isNotEmpty()
                                    || it.selectedReadingTimeFilters.isNotEmpty())
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    // Cancel empties the lists of the existing filter object in place, skipping
                    // this when no filter is set, and then forces search mode on whatever was
                    // selected.
                    exploreBrowseArticlesActivity.viewModel.selectedFilters?.apply {
                        selectedCategoryFilters.clear()
                        selectedReadingTimeFilters.clear()
                    }
                    exploreBrowseArticlesActivity.searchBehavior.setSearchMode(true)
                    // After search mode is forced on, tagClickListener is invoked with false; the
                    // recipes branch does the same with chipAdapter and the workouts branch with
                    // searchAdapter.
                    exploreBrowseArticlesActivity.searchBehavior.tagClickListener.invoke(false)
                }
            }
            // Type 9, audiobooks: the same OK and CANCELED flow, but through isActive and
            // resetFilters, and both outcomes end by refreshing with the text of the binding's
            // inputLayout.
            9 -> {
                val exploreBrowseAudioBooksActivity = target as ExploreBrowseAudioBooksActivity
                if (event == Activity.RESULT_OK) {
                    val extras = (payload as Intent).extras
                    if (extras != null) {
                        val audiobookExercisesFilter = AndroidCompatUtils.getParcelableCompat(extras, "FILTERS", ExploreAudiobookExercisesFilter::class.java)
                        audiobookExercisesFilter?.let {
                            EmptyCache.EMPTY_HOLDER.log("OnDialogResult >>> $audiobookExercisesFilter")
                            exploreBrowseAudioBooksActivity.viewModel.selectedFilters = it
                            // Same rule as type 8 but via the filter's own hasSelectedFilters:
                            // isActive stays true once true.
                            exploreBrowseAudioBooksActivity.searchBehavior.isActive = exploreBrowseAudioBooksActivity.searchBehavior.isActive || it.hasSelectedFilters()
                            // dataBinding must be an ActivityExploreBrowseAudiobooksBinding for
                            // this cast to pass.
                            exploreBrowseAudioBooksActivity.refreshBehavior.refresh(
                                    (exploreBrowseAudioBooksActivity.dataBinding as ActivityExploreBrowseAudiobooksBinding).inputLayout.text
                            )
                        }
                    }
                } else if (event == Activity.RESULT_CANCELED) {
                    exploreBrowseAudioBooksActivity.viewModel.resetFilters()
                    exploreBrowseAudioBooksActivity.searchBehavior.isActive = true
                    exploreBrowseAudioBooksActivity.searchBehavior.onActiveChanged.invoke(false)
                    exploreBrowseAudioBooksActivity.refreshBehavior.refresh(
                            (exploreBrowseAudioBooksActivity.dataBinding as ActivityExploreBrowseAudiobooksBinding).inputLayout.text
                    )
                }
            }
            // Type 10, breathing: the type 9 pattern, with hasAnySelection deciding activation and
            // listingsController.search rerun with the tfSearchEdit text of an
            // ExploreRecipesBinding.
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
            // Type 11, meditation: the type 9 pattern again, with hasAnySelectedFilter,
            // filterBehavior.search and a SearchListBinding cast.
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
            // Type 12, recipes: like type 8, it stores or clears filters and sets search mode, but
            // reruns no search in either outcome.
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
                    // Cancel clears the meal, preparation, diet and calories selections on the
                    // existing filter object, if any, before forcing search mode on.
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
            // Type 13, workouts: setSearchMode as in type 8 and resetFilters on cancel, and both
            // outcomes pass the tfSearchEdit text to listBehavior.onSearchQueryChanged without
            // casting dataBinding.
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
                // Type 14: both casts are nullable, so a null target or payload passes through to
                // applyTabFont, while a non-null value of another class throws.
                FontTabLayout.applyTabFont(event, target as FontTabLayout?, payload as ViewGroup?)
            }
            else -> {
                // payload must be a non-null function; the generic Unit return type is not checked
                // at runtime, and target may be null or any View.
                val action = payload as Function0<Unit>
                fadeOutAnimationAction(target as View?, event, action)
            }
        }
    }
}
