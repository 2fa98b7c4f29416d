package unnamed

/**
 * What a survey screen action does when tapped. action is the value the API sends as target.
 */
enum class CallbackTarget(val action: String) {
    LOOKS_GOOD("looks_good"),
    RETAKE_SURVEY("retake_survey"),
}
