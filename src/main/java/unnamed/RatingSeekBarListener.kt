package unnamed

import android.widget.SeekBar
import com.valmedex.support.helper.interfaces.OpenSeekBarChange

/**
 * Keeps the track sheet's feedback in step with its seek bar: the position is the CustomerFeedback
 * ordinal, and out-of-range positions fall back to OKAY.
 */
class RatingSeekBarListener(
    private val sheet: MentalTrackBottomSheet,
) : OpenSeekBarChange {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        sheet.completion = CustomerFeedback.values().getOrElse(progress) { CustomerFeedback.OKAY }
    }
}
