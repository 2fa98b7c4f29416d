/*
 * Creates its table through the database helper when constructed, then turns dirty events into
 * rows and inserts them together.
 */
package unnamed

import android.content.ContentValues

class DirtyEventWriter(
    val database: EventDatabaseHelper,
    val gsonHolder: GsonHolder,
    val type: Int
) {

    init {
        database.createTable(this)
    }

    fun idColumn(): Pair<String, String> = "id" to "TEXT"

    fun saveEvents(events: List<DirtyEvent>) {
        events.map {
            ContentValues().apply {
                put("id", it.id)
                // Only the event payload is JSON-encoded; id and ttl are stored as they are.
                put("data", (gsonHolder.gson as JsonConverter).toJson(it.event))
                put("ttl", it.ttl)
            }
        }.let {
            database.insertItems("DirtyEvents", it)
        }
    }
}
