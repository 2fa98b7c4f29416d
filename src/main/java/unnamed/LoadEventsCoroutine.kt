package unnamed

// Reads the stored events of the current session and hands them to storeEvents; skipped while a load is running
suspend fun EventStorage.loadEvents() {
    // Overlapping calls return at once rather than loading twice.
    if (loading)
        return
    loading = true
    try {
        // Each row needs String "id" and "data" entries, else the cast throws.
        val events = dirtyEventWriter.database.queryEvents("Events", session.id).map {
            val id = it["id"] as String
            val event = dirtyEventWriter.gsonHolder.fromJson(it["data"] as String)
            MeetingEventItem(eventId = id, event)
        }

        storeEvents(events)
    } finally {
        loading = false
    }
}
