/*
 * Callback on a media service's playlist manager: kind 0 returns the manager's value, and any
 * other kind stops it and returns Unit.
 */
package unnamed

import com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService

class MediaServiceLambda(val value: MediaService, val kind: Int) : Function0<Any?> {
    @Override
    public override fun invoke(): Any? {
        when (kind) {
            0 -> return value.playlistManager.value
            else -> {
                value.playlistManager.value.stop()
                return Unit
            }
        }
    }

}
