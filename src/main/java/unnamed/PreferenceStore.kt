package unnamed

import android.content.SharedPreferences

/**
 * Holds the shared preferences that a sampled value is kept in.
 */
interface PreferenceStore {
    val preferences: SharedPreferences
}
