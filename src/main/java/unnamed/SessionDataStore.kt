/*
 * Keeps the latest SessionData in an atomic cache by collecting a preferences DataStore flow that
 * init launches on a scope built from the background dispatcher. Each emission maps six optional
 * preference keys into one SessionData. A corrupt file is replaced with empty preferences. The
 * cache holds null until the first emission arrives.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class SessionDataStore(
    val context: Context,
    val backgroundDispatcher: CoroutineContext,
) : SessionRepository {

    companion object {
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = FirebaseSessionKeys.SESSION_DATA_KEY,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            )
        )
    }

    private val cache = AtomicReference<SessionData>()

    private val data: Flow<SessionData> = context.dataStore.data.catch {
        // A read error emits empty preferences instead of ending the flow, so the cache receives a
        // SessionData whose fields are all null and collection continues.
        emit(emptyPreferences())
    }.map { preferences ->
        SessionData(
            currentSessionId = preferences[FirebaseSessionKeys.CURRENT_SESSION_ID],
            currentEventSessionId = preferences[FirebaseSessionKeys.CURRENT_EVENT_SESSION_ID],
            currentEventSessionFid = preferences[FirebaseSessionKeys.CURRENT_EVENT_SESSION_FID],
            currentEventSequenceNumber = preferences[FirebaseSessionKeys.CURRENT_EVENT_SEQUENCE_NUMBER],
            previousSessionId = preferences[FirebaseSessionKeys.PREVIOUS_SESSION_ID],
            firstSessionId = preferences[FirebaseSessionKeys.FIRST_SESSION_ID],
        )
    }

    init {
        // Subscribes to the SessionData flow for the full class' lifetime
        CoroutineScope(backgroundDispatcher).launch {
            data.collect {
                // AtomicReference lets readers on other threads see each newly set value without
                // locking.
                cache.set(it)
            }
        }
    }

}
