/*
 * Resolves the sessions sampling rate from a local metadata override first, then from cached
 * remote settings, and falls back to 1.0. Construction checks that the app is initialized and
 * builds both sources from its application context. updateRemoteSettings refreshes the local
 * source and then the remote one, in that order, suspending on each.
 */
package unnamed

import android.content.Context
import android.os.BaseBundle
import kotlin.coroutines.CoroutineContext

class FirebaseSessionsSettings(
    firebaseApp: FirebaseApp,
    blockingDispatcher: CoroutineContext,
    backgroundDispatcher: CoroutineContext,
    firebaseInstallationsApi: FirebaseInstallationsApi,
) {
    companion object {
        /**
         * Read through the application context in init, this DataStore backs the remote settings.
         * A corrupt file is replaced with empty preferences instead of failing reads.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = FirebaseSessionKeys.sessionSettingsKey,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            )
        )
    }

    private val localOverrideSettings: LocalOverrideSettings
    private val remoteSettings: RemoteSettings

    init {
        firebaseApp.checkInitialized()
        val firebaseContext = firebaseApp.applicationContext
        val configOptions = FirebaseSessionsRegistry.createDependency(firebaseApp)
        val localOverride = LocalOverrideSettings(firebaseContext)
        val cache = SettingsCache(configOptions, blockingContext = blockingDispatcher)

        localOverrideSettings = localOverride
        remoteSettings = RemoteSettings(
            backgroundDispatcher, firebaseInstallationsApi, configOptions, cache,
            firebaseContext.dataStore,
        )
    }

    internal val sessionSamplingRate: Double
        get() {
            // Check for the local sessions sampling rate override
            val metadata: BaseBundle = localOverrideSettings.metadata
            // The override counts only when the metadata holds the key. A present rate outside
            // 0.0..1.0, such as 1.5, is ignored and the remote rate is tried next.
            val localRate: Double? = if (metadata.containsKey("firebase_sessions_sampling_rate")) {
                metadata.getDouble("firebase_sessions_sampling_rate")
            } else {
                null
            }
            if (localRate != null && localRate in 0.0..1.0) {
                return localRate
            }
            // Check for the cached remotely-fetched sessions sampling rate
            val remoteRate = remoteSettings.cachedSettings.sessionConfigs.sessionSamplingRate
            // The cached remote rate gets the same range check, so for example -0.2 falls through
            // to the default of 1.0.
            if (remoteRate != null && remoteRate in 0.0..1.0) {
                return remoteRate
            }
            return 1.0
        }

    internal suspend fun updateRemoteSettings() {
        localOverrideSettings.updateSettings()
        remoteSettings.updateSettings()
    }
}
