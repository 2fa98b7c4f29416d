package unnamed

/**
 * The weight goal shown on the profile-ready screen. key is the value the API sends.
 */
enum class SurveyProfileGender(val key: String) {
    GAIN("gain"),
    LOSE("lose"),
    MAINTAIN("maintain"),
}
