/*
 * Extension functions put getter- and setter-style names on properties. They read a call result's
 * data, a model's data and meta, the meta's four filter lists and each browse activity's view
 * model. They also write filter lists and exercise maps into the breathing and meditation view
 * models. Each one is a single property read or assignment, so the caller gets exactly what the
 * property holds.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingModel
import com.valmedex.network.models.response.explore.ExploreMeditationModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.screens.explore.browse.breathing.BrowseBreathingViewModel
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity

/*
 * The accessor names ExploreBrowseCallback's breathing (0) and meditation (1) branches use for the
 * browse answer, its meta and the screens' view models.
 */

val <T> CallResult<T>.`object`: T? get() = data

fun <T> DataModel<T>.getData(): T = data
/**
 * Meta may be absent, so callers must handle null before reading the filter lists from it.
 */
fun DataModel<*>.getMeta(): MetaModel? = meta

fun MetaModel.getCategories() = categories
fun MetaModel.getDifficultyLevels() = difficultyLevels
fun MetaModel.getBreathingPatterns() = breathingPatterns
fun MetaModel.getDurations() = durations

fun ExploreBrowseBreathingActivity.getViewModel(): BrowseBreathingViewModel = viewModel
fun ExploreBrowseMeditationActivity.getViewModel(): BrowseMeditationViewModel = viewModel

/**
 * Each setter replaces the whole list rather than adding to it, so a second call overwrites the
 * filters set by the first.
 */
fun BrowseBreathingViewModel.setCategoryFilters(value: List<SurveySingleValueModel>) { categoryFilters = value }
fun BrowseBreathingViewModel.setDifficultyLevelFilters(value: List<SurveySingleValueModel>) { difficultyLevelFilters = value }
fun BrowseBreathingViewModel.setBreathingPatternsFilters(value: List<SurveySingleValueModel>) { breathingPatternsFilters = value }
fun BrowseBreathingViewModel.setDurationFilters(value: List<SurveySingleValueModel>) { durationFilters = value }

/** The summary answer lists each category with its exercises; the screen keeps them by category, in order. */
fun BrowseBreathingViewModel.setBreathingExercisesMap(value: List<ExploreBreathingModel>) {
    // Null exercise lists become empty lists. A repeated label keeps its first position but takes
    // the later exercises; for example, [Calm:[a], Focus:null, Calm:[b]] gives {Calm=[b],
    // Focus=[]}.
    breathingExercisesMap = value.associateTo(LinkedHashMap<String, List<ExploreBreathingExerciseModel>>()) { it.label to it.exercises.orEmpty() }
}

fun BrowseMeditationViewModel.setCategoryFilters(value: List<SurveySingleValueModel>) { categoryFilters = value }
fun BrowseMeditationViewModel.setDifficultyLevelFilters(value: List<SurveySingleValueModel>) { difficultyLevelFilters = value }
fun BrowseMeditationViewModel.setDurationFilters(value: List<SurveySingleValueModel>) { durationFilters = value }

fun BrowseMeditationViewModel.setMeditationExercisesMap(value: List<ExploreMeditationModel>) {
    // This uses the same mapping as the breathing map: labels in order of first appearance, null
    // exercises as empty lists, and later duplicates winning.
    meditationExercisesMap = value.associateTo(LinkedHashMap<String, List<ExploreMeditationExerciseModel>>()) { it.label to it.exercises.orEmpty() }
}
