package unnamed

/**
 * Actions and extras of the intents that start the audio playlist service.
 */
object BaseValueFormatter {
    const val ACTION_START_SERVICE = "com.devbrackets.android.playlistcore.start_service"
    const val EXTRA_SEEK_POSITION = "com.devbrackets.android.playlistcore.seek_position"
    const val EXTRA_START_PAUSED = "com.devbrackets.android.playlistcore.start_paused"
}
