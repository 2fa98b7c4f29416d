/*
 * Acts as a timed-event source with exactly one event, at time zero, whose payload is the held
 * list. The no-argument constructor fills that list with HLS, DASH and SmoothStreaming source
 * builders, each keyed by a URL extension and a regex.
 */
package unnamed

import com.devbrackets.android.exomedia.core.source.MediaSourceProvider.SourceTypeBuilder as UrlFormatRule
import com.devbrackets.android.exomedia.core.source.builder.DashMediaSourceBuilder
import com.devbrackets.android.exomedia.core.source.builder.HlsMediaSourceBuilder
import com.devbrackets.android.exomedia.core.source.builder.SsMediaSourceBuilder

class ConstraintControllerGroup : TimedEvents {
    val mutableList: List<Any?>

    constructor(variant: Int, mutableList: List<Any?>) {
        when (variant) {
            1 -> this.mutableList = mutableList
            else -> this.mutableList = mutableList
        }
    }

    constructor() {
        // Each rule's pattern matches its extension anywhere in a URL, e.g. "a/b.m3u8?x" matches
        // the HLS rule.
        mutableList = listOf(
            UrlFormatRule(HlsMediaSourceBuilder(), null, ".m3u8", ".*\\.m3u8.*"),
            UrlFormatRule(DashMediaSourceBuilder(), null, ".mpd", ".*\\.mpd.*"),
            UrlFormatRule(SsMediaSourceBuilder(), null, ".ism", ".*\\.ism.*")
        )
    }

    override fun getEventTimeCount(): Int = 1

    /**
     * Example: -5 gives 0, since the event at 0 is still ahead; 0 or later gives -1, as no event
     * follows.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else -1

    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    /**
     * From time 0 onward the single event is active.
     */
    override fun getEventsAt(timeUs: Long): List<Any?> = if (timeUs >= 0L) mutableList else emptyList()
}
