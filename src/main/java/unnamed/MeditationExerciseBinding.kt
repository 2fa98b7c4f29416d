/*
 * Read-only extension properties that give the exercise card's views a second set of names; each
 * returns the binding's own field.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The meditation exercise card (item_explore_meditation_exercise) is bound by
 * ExploreMeditationItemBindingBase; MeditationExerciseItemViewHolder names its views as below.
 */
typealias MeditationExerciseBinding = ExploreMeditationItemBindingBase

val MeditationExerciseBinding.rootLayout: View get() = itemCard
val MeditationExerciseBinding.containerView: View get() = coverContainer
val MeditationExerciseBinding.ivExploreMeditationBookmark: ImageView get() = bookmarkIcon
val MeditationExerciseBinding.itemBackgroundImage: ImageView get() = coverImage
val MeditationExerciseBinding.bluredBackgroundImage: ImageView get() = coverShadowImage
/**
 * foregroundImage reads the tracked icon view.
 */
val MeditationExerciseBinding.foregroundImage: ImageView get() = trackedIcon
val MeditationExerciseBinding.tvTitle: TextView get() = titleText
val MeditationExerciseBinding.tvDescription: TextView get() = descriptionText
/**
 * tvTotalDuration reads the category text view.
 */
val MeditationExerciseBinding.tvTotalDuration: TextView get() = categoryText
