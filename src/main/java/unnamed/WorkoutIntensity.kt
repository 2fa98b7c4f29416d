package unnamed

import android.content.res.Resources

/**
 * A workout's intensity as the API names it.
 */
enum class WorkoutIntensity(@JvmField val value: String, @JvmField val labelRes: Int) {
    LOW("low", StringResources.intensity_level_easy),
    NORMAL("normal", StringResources.intensity_level_normal),
    HIGH("high", StringResources.intensity_level_hard);

    companion object {
        @JvmField
        val ENTRIES: List<WorkoutIntensity> = entries

        fun getStringValues(): List<String> = entries.map { it.value }

        /** The intensities' labels in the given resources' language. */
        fun getStringValues(resources: Resources): List<String> = entries.map { resources.getString(it.labelRes) }
    }
}
