/*
 * Updates the workout-complete sheet's difficulty label as its seek bar moves. Positions 0 to 4
 * map in order to five DifficultyLabel entries, and the text change is animated.
 */
package unnamed

import android.widget.SeekBar
import com.valmedex.support.helper.extensions.setTextAnimation
import com.valmedex.support.helper.interfaces.OpenSeekBarChange

class EffortSeekBarListener(
    private val fragment: WorkoutCompleteBottomSheet2,
) : OpenSeekBarChange {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        (fragment.dataBinding as ActionBarBinding).apply {
            // fromUser is not checked, so progress changes made in code also update the label. A
            // progress outside 0 to 4, such as 5, matches no branch and leaves the current text in
            // place.
            when (progress) {
                0 -> label.setTextAnimation(
                    fragment.getString(DifficultyLabel.TOO_EASY.resId),
                    300L
                )
                1 -> label.setTextAnimation(
                    fragment.getString(DifficultyLabel.EASY.resId),
                    300L
                )
                2 -> label.setTextAnimation(
                    fragment.getString(DifficultyLabel.JUST_RIGHT.resId),
                    300L
                )
                3 -> label.setTextAnimation(
                    fragment.getString(DifficultyLabel.CHALLENGING.resId),
                    300L
                )
                4 -> label.setTextAnimation(
                    fragment.getString(DifficultyLabel.EXTREME.resId),
                    300L
                )
            }
        }
    }
}
