package unnamed

/**
 * The question_type of a survey question. key is the value the API sends.
 */
enum class QuestionKind(val key: String) {
    INTRO("intro"),
    SINGLE_CHOICE("single_choice"),
    MULTIPLE_CHOICE("multiple_choice"),
    NUMBER("number"),
    // TEXT and SLIDER are the book's names for the radio icon and cloud toggle questions (radio_icon_options,
    // toggle_cloud_options), the two types besides these seven that the pages serve.
    TEXT("radio_icon"),
    BOOLEAN("boolean"),
    DATE("date"),
    CLOUD_TAG("cloud_tag"),
    SLIDER("cloud_toggle"),
}
