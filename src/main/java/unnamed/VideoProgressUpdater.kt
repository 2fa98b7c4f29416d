/*
 * Moves a video screen's step progress bar, then refreshes its header and footer text from the
 * view model's current header. Both texts are built the same way, from the exercise title and a
 * round label. The title is then styled in a medium font and the button text color.
 */
package unnamed

import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.text.makeBold

class VideoProgressUpdater(
    val mediaPlayerActivity: VideoActivity
) {

    fun updateProgress(stepIndex: Int, notify: Boolean) {
        val binding = mediaPlayerActivity.dataBinding as VideoActivityBinding

        val stepsView = binding.progressLayout.stepsProgress
        // For example, stepIndex 2 jumps to step 2, while -1 calls updateStep. notify is passed
        // through in both cases.
        if (stepIndex >= 0) {
            stepsView.goToStep(stepIndex, notify)
        } else {
            stepsView.updateStep(notify)
        }

        val vm = mediaPlayerActivity.viewModel
        val headerInfo = vm.currentHeader
        val header: PlaylistWorkoutHeaderInfo? = headerInfo?.header

        // With no current header the title is empty and a null round is passed to the round label.
        val exerciseTitle = header?.title ?: ""
        val roundIndex = header?.round

        run {
            val headerTextView = (mediaPlayerActivity.dataBinding as VideoActivityBinding).progressLayout.headerText
            val headerText = mediaPlayerActivity.getString(
                StringResources.workout_exercise_sets_reps_info,
                exerciseTitle,
                mediaPlayerActivity.getString(
                    StringResources.media_player_playlist_workout_header_label,
                    roundIndex
                )
            )
            headerTextView.text = headerText
            headerTextView.makeBold(
                ArchivoFontIds.archivo_medium,
                ColorResources.textButton,
                exerciseTitle
            )
        }

        run {
            val footerTextView = (mediaPlayerActivity.dataBinding as VideoActivityBinding).progressLayout.footerText
            val footerText = mediaPlayerActivity.getString(
                StringResources.workout_exercise_sets_reps_info,
                exerciseTitle,
                mediaPlayerActivity.getString(
                    StringResources.media_player_playlist_workout_header_label,
                    header?.round
                )
            )
            footerTextView.text = footerText
            footerTextView.makeBold(
                ArchivoFontIds.archivo_medium,
                ColorResources.textButton,
                exerciseTitle
            )
        }
    }
}
