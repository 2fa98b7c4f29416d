package unnamed

/**
 * A workout's intensity as the API names it.
 */
enum class WorkoutIntensity(@JvmField val value: String) {
    LOW("low"),
    NORMAL("normal"),
    HIGH("high");

    companion object {
        @JvmField
        val ENTRIES: List<WorkoutIntensity> = entries

        fun getStringValues(): List<String> = entries.map { it.value }
    }
}
