package unnamed

/**
 * A meeting event as stored and sent: its name and its attributes.
 */
data class MeetingData(
    val name: String,
    val attributes: Map<String, Any>
)
