package unnamed

import androidx.appcompat.widget.AppCompatImageView

/**
 * The breathing exercise card (item_explore_breathing_exercise) is bound by
 * ExploreBreathingItemBinding; its bookmark heart is the favorite icon.
 */
typealias BreathingExerciseItemBinding = ExploreBreathingItemBinding

val BreathingExerciseItemBinding.favoriteIcon: AppCompatImageView get() = ivExploreBreathingBookmark
