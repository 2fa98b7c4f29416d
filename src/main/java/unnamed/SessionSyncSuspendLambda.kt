/*
 * Suspends while collecting the store's session flow into a ValueCollector.
 */
package unnamed

class SessionSyncSuspendLambda(val dataStore: SessionDataStore) {
    suspend fun invokeSuspend() {
        dataStore.sessionsFlow.collect(ValueCollector(dataStore, 1))
    }
}
