/*
 * Wraps one SurveySingleValueModel and a number that selects one of 22 static view model
 * functions. invoke casts its argument to a Triple, passes the model and the Triple to that
 * function, and returns the result unchanged. The ids run in blocks per screen: 0–1 audiobooks,
 * 2–9 breathing, 10–15 meditation, and 16 upward workouts.
 */
package unnamed;

import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel;
import com.valmedex.section.screens.explore.browse.audiobooks.BrowseAudioBooksViewModel;
import com.valmedex.section.screens.explore.browse.breathing.BrowseBreathingViewModel;
import com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel;
import com.valmedex.section.screens.explore.browse.workouts.BrowseWorkoutsViewModel;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class TripleDispatcher implements Function1 {
    /**
     * Fixed in the constructor; every id outside 0–20 falls to the default branch.
     */
    public final int functionId;
    /**
     * The same model goes to every call; only the invoke argument changes.
     */
    public final SurveySingleValueModel model;

    /**
     * The model comes first here and functionId last, the reverse of the field order.
     */
    public TripleDispatcher(SurveySingleValueModel surveySingleValueModel, int i) {
        this.functionId = i;
        this.model = surveySingleValueModel;
    }

    // Routes the triple to the view model function selected by functionId
    @Override
    public final Object invoke(Object obj) {
        // For example, functionId 12 calls BrowseMeditationViewModel.isDurationMatch(model,
        // triple), while 21, or any value such as -1 or 40, lands in default and calls
        // toDifficultyTriple.
        switch (this.functionId) {
            // Each case casts obj to Triple, so a non-Triple argument throws ClassCastException
            // before any view model code runs; a null passes the cast.
            case 0: {
                return BrowseAudioBooksViewModel.matchesDurationFilter(this.model, (Triple) obj);
            }
            // Audiobook ids 0 and 1 both work on the duration filter.
            case 1: {
                return BrowseAudioBooksViewModel.unselectedDurationTriple(this.model, (Triple) obj);
            }
            // Breathing ids 2–9 pair each match call with a reset call, in turn for category,
            // duration, breathing pattern and difficulty.
            case 2: {
                return BrowseBreathingViewModel.matchesCategory(this.model, (Triple) obj);
            }
            case 3: {
                return BrowseBreathingViewModel.resetCategoryItem(this.model, (Triple) obj);
            }
            case 4: {
                return BrowseBreathingViewModel.matchesDuration(this.model, (Triple) obj);
            }
            case 5: {
                return BrowseBreathingViewModel.resetDurationItem(this.model, (Triple) obj);
            }
            case 6: {
                return BrowseBreathingViewModel.matchesBreathingPattern(this.model, (Triple) obj);
            }
            case 7: {
                return BrowseBreathingViewModel.resetBreathingPatternItem(this.model, (Triple) obj);
            }
            case 8: {
                return BrowseBreathingViewModel.matchesDifficulty(this.model, (Triple) obj);
            }
            case 9: {
                return BrowseBreathingViewModel.resetDifficultyItem(this.model, (Triple) obj);
            }
            // Meditation ids 10–15 pair each match call with a copy call, in turn for difficulty,
            // duration and category.
            case 10: {
                return BrowseMeditationViewModel.isDifficultyMatch(this.model, (Triple) obj);
            }
            case 11: {
                return BrowseMeditationViewModel.copyDifficultyFilter(this.model, (Triple) obj);
            }
            case 12: {
                return BrowseMeditationViewModel.isDurationMatch(this.model, (Triple) obj);
            }
            case 13: {
                return BrowseMeditationViewModel.copyDurationFilter(this.model, (Triple) obj);
            }
            case 14: {
                return BrowseMeditationViewModel.isCategoryMatch(this.model, (Triple) obj);
            }
            case 15: {
                return BrowseMeditationViewModel.copyCategoryFilter(this.model, (Triple) obj);
            }
            // Workout ids alternate match and conversion calls: 16–17 for duration, 18–19 for
            // workout type, and 20 with the default for difficulty.
            case 16: {
                return BrowseWorkoutsViewModel.matchDurationFilter(this.model, (Triple) obj);
            }
            case 17: {
                return BrowseWorkoutsViewModel.toDurationTriple(this.model, (Triple) obj);
            }
            case 18: {
                return BrowseWorkoutsViewModel.matchWorkoutTypeFilter(this.model, (Triple) obj);
            }
            case 19: {
                return BrowseWorkoutsViewModel.toWorkoutTypeTriple(this.model, (Triple) obj);
            }
            case 20: {
                return BrowseWorkoutsViewModel.matchDifficultyFilter(this.model, (Triple) obj);
            }
            default: {
                return BrowseWorkoutsViewModel.toDifficultyTriple(this.model, (Triple) obj);
            }
        }
    }
}
