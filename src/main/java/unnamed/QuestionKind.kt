package unnamed

/**
 * The question_type of a survey question. key is the value the API sends.
 */
enum class QuestionKind(val key: String) {
    INTRO("intro"),
    SINGLE_CHOICE("single_choice"),
    MULTIPLE_CHOICE("multiple_choice"),
    NUMBER("number"),
    TEXT("text"),
    BOOLEAN("boolean"),
    DATE("date"),
    CLOUD_TAG("cloud_tag"),
    SLIDER("slider"),
}
