/*
 * Uploads dirty events in batches: each successful send marks that batch's ids through the storage
 * update, then the dirty list is read again and sent until it is empty or a send fails; any
 * exception is logged and swallowed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DirtyEventsLambda(private val owner: EventStorage) {
    suspend fun process(scope: CoroutineScope) {
        try {
            val events = EventStorage.dirtyEvents(owner).toMutableList()
            if (events.size > 0) {
                var sent = owner.uploader.send(EventRequests.build(events, owner.requestConfig)) as Boolean
                while (true) {
                    if (sent) {
                        val mapped = events.map { it.id }
                        owner.eventStore.storage.update("DirtyEvents", mapped)
                    }
                    events.clear()
                    events.addAll(EventStorage.dirtyEvents(owner))
                    // Stops after a failed send, so a failing uploader is not retried in a loop.
                    if (events.size <= 0 || !sent) break
                    sent = owner.uploader.send(EventRequests.build(events, owner.requestConfig)) as Boolean
                }
            }
        } catch (e: Exception) {
            (owner.logger as AndroidLogger).error(owner.tag, "Unable to process dirty events $e")
        }
    }
}
