/*
 * Takes the first dataStore snapshot, copies its preferences into a mutable map and passes it to
 * applyPreferences as a PreferenceMap.
 */
package unnamed

import java.util.Collections

suspend fun PreferenceLoaderContext.loadPreferences() {
    val currentPreferences = dataStore.data.firstValue()

    val unmodifiablePreferences = Collections.unmodifiableMap(currentPreferences.preferencesMap)
    val mutableCopy = unmodifiablePreferences.toMutableMap()
    PreferenceLoaderContext.applyPreferences(this, PreferenceMap(mutableCopy, true))
}
