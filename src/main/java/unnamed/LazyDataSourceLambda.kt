/*
 * A zero-argument lambda that builds a Media3 timeline piece for a single-period source. Type 0
 * builds a Timeline.Period from the source's periodUid. Any other type builds a Timeline.Window
 * from the source's media URI and duration.
 */
package unnamed

import androidx.media3.common.AdPlaybackState
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import kotlin.jvm.internal.Lambda

class LazyDataSourceLambda(
    private val interval: SingleMediaTimeline,
    private val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val source = interval
        return when (type) {
            0 -> {
                val period = Timeline.Period()
                val uid = source.periodUid
                // Id and uid are both the source's periodUid. The period sits in window 0 and
                // starts at position 0 of that window; its duration stays unset.
                period.set(uid, uid, 0, period.durationUs, 0L, AdPlaybackState.NONE, false)
                period
            }
            else -> {
                val window = Timeline.Window()
                val uri = source.mediaUri
                // The window gets the single-window uid, no manifest and unset presentation,
                // window-start and realtime-offset times. It is seekable, not dynamic and has no
                // live configuration. Its default position is 0 and its duration is the source's.
                // First and last period index are both 0, so the window spans exactly the one
                // period, starting at offset 0.
                window.set(
                    Timeline.Window.SINGLE_WINDOW_UID,
                    MediaItem.Builder().setUri(uri).build(),
                    null,
                    C.TIME_UNSET,
                    C.TIME_UNSET,
                    C.TIME_UNSET,
                    true,
                    false,
                    null,
                    0L,
                    source.durationUs,
                    0,
                    0,
                    0L,
                )
                window
            }
        }
    }
}
