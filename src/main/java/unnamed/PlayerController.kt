/*
 * Plays one of three roles, chosen by constructor. Each role's collaborators are stored in the
 * same untyped delegate and attachment fields, and every method casts them back. The preference
 * role samples one string per tag into SharedPreferences. The audio role forwards playback control
 * to an AudioPlayerEngine. The event role answers timestamp and status queries. A method belonging
 * to another role fails its cast.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.devbrackets.android.exomedia.nmp.config.PlayerConfigBuilder
import java.util.UUID

/**
 * Depending on the constructor, keeps a sampled value in shared preferences,
 * wraps an audio player, or reports a fixed timestamp for a [SelectionEvent].
 */
class PlayerController : ControlListener, SelectionEvent {
    /**
     * Depending on the constructor, delegate is the tag string, the AudioPlayerEngine or the
     * source event, and attachment is the PreferenceStore, the ListenerMux or the EventSource. A
     * timestamp of -1 means no fixed value.
     */
    private val delegate: Any?
    private val attachment: Any?
    private var timestamp: Long

    /**
     * limit is checked to be positive and kept in timestamp, where position returns it because it
     * is not negative.
     */
    constructor(store: PreferenceStore, limit: Long) {
        attachment = store
        Checks.checkNotEmpty("monitoring")
        Checks.checkArgument(limit > 0L)
        delegate = "monitoring"
        timestamp = limit
    }

    constructor(context: Context) {
        val config = PlayerConfigBuilder(context).build()
        // Both branches build the same engine type; only the flag, taken from isWorkaroundNeeded,
        // differs.
        val playerController: Any = if (config.fallbackManager.isWorkaroundNeeded()) {
            AudioPlayerEngine(config, true)
        } else {
            AudioPlayerEngine(config, false)
        }
        delegate = playerController
        // The mux wraps a PlayerEventHandler holding this controller and is registered on the
        // engine before the constructor returns.
        attachment = ListenerMux(PlayerEventHandler(this, 0))
        timestamp = -1L

        (delegate as ControlListener).setListener(attachment as ListenerMux)
    }

    /**
     * With a null source, getTimestamp falls back to timestamp, and type, error, status and mode
     * report UNKNOWN.
     */
    constructor(source: SelectionEvent?, tag: EventSource?, timestamp: Long) {
        delegate = source
        attachment = tag
        this.timestamp = timestamp
    }

    /**
     * The exomedia player that the wrapped engine drives (audio constructor only).
     */
    val key: MediaEngine
        get() = (delegate as AudioPlayerEngine).impl

    /**
     * The listener mux set on the player (audio constructor only).
     */
    val owner: Any?
        get() = attachment

    fun seekTo(position: Int) = seekTo(position.toLong())

    override fun setVolume(volume: Float) {
        (delegate as ControlListener).setVolume(volume)
    }

    override fun prepare() {
        (delegate as ControlListener).prepare()
    }

    override fun setListener(listenerMux: ListenerMux) {
        (delegate as ControlListener).setListener(listenerMux)
    }

    override fun isPlaying(): Boolean {
        return (delegate as ControlListener).isPlaying()
    }

    /**
     * For example, limit 5000 makes position report 5000, while the audio constructor starts at -1
     * and asks the engine. setSourceInfo puts timestamp back to -1.
     */
    override val position: Long
        get() = if (timestamp >= 0) {
            timestamp
        } else {
            (delegate as ControlListener).position
        }

    override val duration: Long
        get() = (delegate as ControlListener).duration

    fun recordValue(value: String?) {
        val sharedPreferences: SharedPreferences = (attachment as PreferenceStore).preferences
        val analyticsTag = delegate as String
        // A missing start time reads as 0 and triggers markStart, which also clears count and
        // value, so the branch below then sees count 0.
        if (sharedPreferences.getLong(analyticsTag + ":start", 0) == 0L) {
            markStart()
        }
        val attributeValue: String = value ?: ""

        synchronized(this) {
            val count = sharedPreferences.getLong(analyticsTag + ":count", 0)
            // Keeps one value picked uniformly from all values recorded since the start. For
            // example, with count 3, newCount is 4 and spaceSize is Long.MAX_VALUE / 4, so about a
            // quarter of calls replace the stored value, while the count always grows.
            if (count > 0) {
                // Attribute values are stored as a counter on how many values has been
                // attempted to be saved, and each value has an equal chance of being
                // selected by keeping track of a random number. The random number
                // is a random 63-bit unsigned number that will be statistically
                // unique and guaranteed to never exceed Long.MAX_VALUE.
                val random =
                    UUID.randomUUID().leastSignificantBits and 0x7FFFFFFFFFFFFFFFL
                val newCount = count + 1
                val spaceSize = Long.MAX_VALUE / newCount
                val ed: SharedPreferences.Editor = sharedPreferences.edit()
                if (random < spaceSize) {
                    ed.putString(analyticsTag + ":value", attributeValue)
                }
                ed.putLong(analyticsTag + ":count", newCount)
                ed.apply()
            } else {
                val ed: SharedPreferences.Editor = sharedPreferences.edit()
                ed.putString(analyticsTag + ":value", attributeValue)
                ed.putLong(analyticsTag + ":count", 1)
                ed.apply()
            }
        }
    }

    override fun pause() {
        (delegate as ControlListener).pause()
    }

    override val source: EventSource?
        get() = attachment as EventSource?

    fun markStart() {
        val store = attachment as PreferenceStore
        val currentTimeMillis = System.currentTimeMillis()
        val edit: SharedPreferences.Editor = store.preferences.edit()
        val analyticsTag = delegate as String
        with(edit) {
            remove(analyticsTag + ":count")
            remove(analyticsTag + ":value")
            putLong(analyticsTag + ":start", currentTimeMillis)
            // commit writes synchronously, unlike the apply calls in recordValue, so the cleared
            // keys and the start time are stored before markStart returns.
            commit()
        }
    }

    /**
     * Prefers the source event's timestamp. Without a source, a timestamp of -1 makes check throw
     * IllegalStateException.
     */
    override fun getTimestamp(): Long {
        val source = delegate as SelectionEvent?
        if (source != null) {
            return source.getTimestamp()
        }
        check(timestamp != -1L) { "No timestamp is available." }
        return timestamp
    }

    override val type: PlaybackType
        get() = (delegate as SelectionEvent?)?.type ?: PlaybackType.UNKNOWN

    override fun seekTo(timestamp: Long) {
        (delegate as ControlListener).seekTo(timestamp)
    }

    override val error: PlayerError
        get() = (delegate as SelectionEvent?)?.error ?: PlayerError.UNKNOWN

    override fun setSourceInfo(sourceInfo: MediaItem2?) {
        (delegate as ControlListener).setSourceInfo(sourceInfo)
        timestamp = -1L
    }

    override val volume: Float
        get() = (delegate as ControlListener).volume

    override fun release() {
        (delegate as ControlListener).release()
    }

    /**
     * Stops first, then drops the source, which also resets timestamp to -1, then resets the
     * engine.
     */
    override fun reset() {
        stop()
        setSourceInfo(null)
        (delegate as ControlListener).reset()
    }

    override fun start() {
        (delegate as ControlListener).start()
    }

    override fun stop() {
        (delegate as ControlListener).stop()
    }

    override fun setAttributes(attributes: PlaybackAttributes) {
        (delegate as ControlListener).setAttributes(attributes)
    }

    override fun getStatus(): PlaybackStatus {
        return (delegate as SelectionEvent?)?.getStatus() ?: PlaybackStatus.UNKNOWN
    }

    override val mode: PlaybackMode
        get() = (delegate as SelectionEvent?)?.mode ?: PlaybackMode.UNKNOWN
}
