/*
 * Animates the workout completion title to a difficulty label as the seek bar moves, reading the
 * owner's binding on each change. Progress 0 to 4 maps in order from TOO_EASY to EXTREME, each
 * with duration 300. fromUser is ignored, so changes made in code animate too.
 */
package unnamed

import android.widget.SeekBar
import com.valmedex.support.helper.extensions.setTextAnimation
import com.valmedex.support.helper.interfaces.OpenSeekBarChange

class WeightSeekBarListener(
    private val owner: WorkoutCompleteBottomSheet,
) : OpenSeekBarChange {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        with((owner.dataBinding as DialogWorkoutCompleteBinding).tvWorkoutMarkCompleteTitle) {
            // Progress outside 0 to 4 matches no branch and leaves the title unchanged, while
            // progress 2, for example, shows JUST_RIGHT.
            when (progress) {
                0 -> setTextAnimation(
                    owner.getString(DifficultyLabel.TOO_EASY.resId),
                    duration = 300
                )
                1 -> setTextAnimation(
                    owner.getString(DifficultyLabel.EASY.resId),
                    duration = 300
                )
                2 -> setTextAnimation(
                    owner.getString(DifficultyLabel.JUST_RIGHT.resId),
                    duration = 300
                )
                3 -> setTextAnimation(
                    owner.getString(DifficultyLabel.CHALLENGING.resId),
                    duration = 300
                )
                4 -> setTextAnimation(
                    owner.getString(DifficultyLabel.EXTREME.resId),
                    duration = 300
                )
            }
        }
    }
}
