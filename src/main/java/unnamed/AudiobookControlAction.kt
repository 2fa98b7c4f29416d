package unnamed

/**
 * Player buttons of the audiobook screen: 0 play/pause, 1 rewind, 2 forward, 3 close. Rewind and
 * forward move the position by SKIP_MS within the track, from the seek bar's current position.
 */
class AudiobookControlAction(
    val bindings: MentalAudiobookBindings,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> bindings.playClick.invoke()
        1, 2 -> {
            val activity = bindings.activity
            val seekBar = activity.dataBinding.seekBar
            val step = if (kind == 1) -SKIP_MS else SKIP_MS
            val target = (seekBar.progress + step).coerceIn(0L, seekBar.max.toLong())
            activity.playlistManager.seek(target)
            activity.seekListener.updateTimeLabels(seekBar.max.toLong(), target)
        }
        else -> bindings.closeClick.invoke()
    }

    companion object {
        const val SKIP_MS = 15_000L
    }
}
