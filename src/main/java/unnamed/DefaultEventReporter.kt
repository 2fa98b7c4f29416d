/*
 * Stores meeting events as JSON rows in the "Events" table. Each row is keyed by a random UUID,
 * and the common metadata attributes are merged into every event. When the config is not disabled,
 * a fixed-rate timer runs FlushTimerTask on this reporter every flushIntervalMs. Four
 * audio-related meetingFailed statuses also start an immediate flush of that event on the
 * storage's coroutine scope. The no-argument constructor sets only tag and eventStorage.
 */
package unnamed

import android.content.ContentValues
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import java.util.Timer
import java.util.UUID

internal class DefaultEventReporter {
    private var timerStarted = false
    private var tag: Any? = null
    private var config: Any? = null
    private val eventStorage: Any
    private var logger: Any? = null

    constructor(
        config: IngestionConfiguration,
        eventStorage: EventStorage,
        logger: Logger
    ) {
        // The false argument makes the timer thread non-daemon. The name labels that thread.
        val timer = Timer("DefaultEventReporter", false)

        this.config = config
        this.eventStorage = eventStorage
        this.logger = logger
        this.tag = "DefaultEventReporter"
        if (!timerStarted && !config.disabled) {
            timerStarted = true
            // Catch any errors that might happen when starting the timer
            try {
                // Delay and period are both flushIntervalMs. With 30000 ms, for example, the first
                // flush runs at 30 s, then at 60 s, and so on.
                timer.scheduleAtFixedRate(
                    FlushTimerTask(this),
                    config.flushIntervalMs,
                    config.flushIntervalMs
                )
            } catch (error: Error) {
                (this.logger as Logger).error(tag as String, "Failed to start timer for event buffer to process")
                // Clearing the flag records that no flush timer is running for this instance.
                timerStarted = false
            }
        }
    }

    constructor() {
        tag = SharedConstants.DEFAULT
        eventStorage = DefaultHolder.INSTANCE
    }

    /**
     * Records a new event, see [MeetingData]
     */
    fun recordEvent(event: MeetingData) {
        val commonAttributes = (config as IngestionConfiguration).clientConfiguration.metadataAttributes
        val combinedAttributes = event.attributes.toMutableMap()
        // The common attributes are added last, so they overwrite event attributes with the same
        // key. For example, an event with {"a":1} and common {"a":2} is stored with a=2.
        combinedAttributes.putAll(commonAttributes)
        val name = event.name
        val eventWithAttributes = MeetingData(name, combinedAttributes)

        val storage = eventStorage as EventStorage
        // The same id becomes the row's id column and the StoredEvent's id, so a flush refers to
        // the row just written.
        val id = UUID.randomUUID().toString()
        val storedEvent = StoredEvent(id, eventWithAttributes)
        val writer = storage.eventWriter
        val contentValues = ContentValues()
        contentValues.put("id", id)
        contentValues.put("data", (writer.gsonHolder.gson as Gson).toJson(eventWithAttributes))
        // The row is written in a single transaction; the helper logs any insert failure itself.
        writer.databaseHelper.insertItems("Events", listOf(contentValues))

        // equals is used, so a status matches only when the attribute holds the
        // MeetingSessionStatusCode value itself, not its name as a string.
        if (name == "meetingFailed" &&
            (combinedAttributes["meetingStatus"] == MeetingSessionStatusCode.AudioAuthenticationRejected ||
            combinedAttributes["meetingStatus"] == MeetingSessionStatusCode.AudioInternalServerError ||
            combinedAttributes["meetingStatus"] == MeetingSessionStatusCode.AudioServiceUnavailable ||
            combinedAttributes["meetingStatus"] == MeetingSessionStatusCode.AudioDisconnected)
        ) {
            // launch returns at once, so recordEvent finishes before the flush does.
            storage.scope.launch { storage.flush(storedEvent) }
        }
    }
}
