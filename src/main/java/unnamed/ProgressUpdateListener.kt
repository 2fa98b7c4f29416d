package unnamed

import android.animation.ValueAnimator
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity

/**
 * Listens to the mental exercise timer's progress animation. Once the animated target is within
 * the last [threshold] units (600 = the last six seconds, at 100 units a second) the progress card
 * turns to its finishing colour, as the player countdown does.
 */
class ProgressUpdateListener(
    val activity: MentalExerciseActivity,
    val target: Int,
    val threshold: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (target <= threshold) {
            activity.dataBinding.pbProgressCard.apply {
                setIndicatorColor(ContextColors.getColor(context, ColorResources.colorSecondary))
            }
        }
    }
}
