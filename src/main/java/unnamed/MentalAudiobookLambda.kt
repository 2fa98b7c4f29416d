package unnamed

import android.os.Bundle
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import com.valmedex.support.helper.extensions.android.putEnum

/**
 * Click actions of the audiobook player, built by MentalAudiobookBindings: 6 plays or pauses,
 * 7 (close and back) pauses and asks through the exit dialog, whose result reaches onDialogResult.
 */
class MentalAudiobookLambda(
    val activity: MentalAudiobookActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val manager = activity.playlistManager
        return when (caseIndex) {
            6 -> {
                // A stopped player starts the loaded track; a playing or paused one toggles.
                if ((manager.mediaPlayer?.playbackState ?: PlaybackState2.STOPPED) == PlaybackState2.STOPPED) {
                    manager.selectPosition(0)
                    manager.play()
                } else {
                    manager.playPause()
                }
                Unit
            }
            else -> {
                if (manager.isPlaying()) manager.playPause()
                val analyticsInfo = activity.navigatedFrom
                val dialog = MediaExitDialog()
                val bundle = Bundle()
                bundle.putEnum("USE_CASE", ExitMediaUseCase.AUDIOBOOK)
                bundle.putString("ANALYTICS_TOPIC", analyticsInfo.topic)
                bundle.putString("ANALYTICS_FEATURE", analyticsInfo.feature)
                dialog.arguments = bundle
                dialog.showForResult(activity, 6641)
                Unit
            }
        }
    }
}
