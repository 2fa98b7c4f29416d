package unnamed

/**
 * A mental balance activity's type; type is the API's name for it.
 */
enum class ExerciseType(@JvmField val type: String) {
    BREATHING("breathing"),
    MEDITATION("meditation"),
    AUDIOBOOK("audiobook"),
    ARTICLE("article");

    /** The explore section title of this type, e.g. for the track sheet's heading. */
    val titleRes: Int
        get() = when (this) {
            BREATHING -> StringResources.explore_breathing_title
            MEDITATION -> StringResources.explore_meditation_title
            AUDIOBOOK -> StringResources.explore_audiobooks_title
            ARTICLE -> StringResources.explore_articles_title
        }

    companion object {
        val allTypes: List<ExerciseType> = entries
    }
}
