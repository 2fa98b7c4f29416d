package unnamed

/**
 * Events placed on a timeline in microseconds: the number of event times, the time of each, the
 * index of the first event after a time, and what is active at a time.
 */
interface TimedEvents {
    fun getEventTimeCount(): Int

    fun getNextEventTimeIndex(timeUs: Long): Int

    fun getEventTime(index: Int): Long

    fun getEventsAt(timeUs: Long): List<Any?>
}
