package unnamed

/** The label shown for a mental balance category (the mental exercise detail screen's category line). */
val ExerciseCategory.titleRes: Int
    get() = when (this) {
        ExerciseCategory.BEGINNERS -> R.string.beginners
        ExerciseCategory.FOCUS -> R.string.focus
        ExerciseCategory.SLEEP -> R.string.sleep
        ExerciseCategory.AUDIOBOOKS -> StringResources.explore_audiobooks_title
    }
