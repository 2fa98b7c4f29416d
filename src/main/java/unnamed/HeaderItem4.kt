package unnamed

/**
 * An exercise list item that holds a header string and an index.
 */
class HeaderItem4(val header: String, val index: Int) : ExerciseItem()
