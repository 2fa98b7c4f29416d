/*
 * Callable that reports a list of remote video sources to an AudioVideoObserver: num 0 marks them
 * available, any other num unavailable.
 */
package unnamed

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver

class RemoteVideoSourceNotifier(
    val num: Int,
    val args: ArrayList<Any?>,
) : (AudioVideoObserver) -> Unit {
    override fun invoke(observer: AudioVideoObserver) {
        when (num) {
            0 -> observer.onRemoteVideoSourceAvailable(args)
            else -> observer.onRemoteVideoSourceUnavailable(args)
        }
    }
}
