package unnamed

import java.util.Collections
import kotlin.jvm.internal.Lambda

class LazyDataSourceLambda(
    private val interval: SingleMediaTimeline,
    private val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Type 0 builds a period and any other type builds a window. Both describe the same source.
     */
    override fun invoke(): Any? {
        val source = interval
        return when (type) {
            0 -> {
                val period = PlaybackPosition()
                val uid = source.periodUid
                val duration = period.durationUs
                val adState = AdPlaybackInfo.NONE
                // Id and uid are both the source's periodUid. The period sits in window 0 and
                // starts at position 0 of that window.
                period.id = uid
                period.uid = uid
                period.windowIndex = 0
                // This writes back the duration the new period already holds, not one taken from
                // the source.
                period.durationUs = duration
                period.positionInWindowUs = 0L
                period.adPlaybackState = adState
                period.isPlaceholder = false
                period
            }
            else -> {
                val window = PlaybackWindow()
                val uri = source.mediaUri
                val clipping = ClippingBuilder()
                val subtitles = SubtitleList.EMPTY
                val streamKeys = Collections.emptyList<Nothing>()
                val liveConfig = LiveConfigBuilder()
                val requestMetadata = RequestInfo.EMPTY
                // When there is no URI, the window's media item carries null in place of a media
                // source.
                val mediaItem =
                    if (uri != null) MediaItemSource(uri, streamKeys, subtitles, -9223372036854775807L) else null
                // The window takes its duration from source.durationUs, with default position and
                // position in the first period both 0.
                window.set(
                    MediaItemTrack(
                        "",
                        ClippingProperties(clipping),
                        mediaItem,
                        LiveConfig(liveConfig),
                        ItemMetadata.EMPTY,
                        requestMetadata
                    ),
                    null,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    true,
                    false,
                    null,
                    0L,
                    source.durationUs,
                    0,
                    0L,
                )
                window
            }
        }
    }
}
