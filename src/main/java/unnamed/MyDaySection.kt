package unnamed

/**
 * A part of the My Day dashboard that GET me/my-day can return. The request names each wanted part as
 * a `section[key]` query; the plan sections ask for the part of their base section, whose view they share.
 */
enum class MyDaySection(val key: String, val value: String) {
    PROGRESS_WIDGETS("progress_widgets", "1"),
    WATER("water", "1"),
    EAT("eat", "1"),
    NUTRITION_PLAN("eat", "1"),
    MOVE("move", "1"),
    FITNESS_PLAN("move", "1"),
    MINDFULNESS("mindfulness", "1"),
}
