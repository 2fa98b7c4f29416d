package unnamed

/**
 * The layout of a survey result screen. key is the value the API sends.
 */
enum class SurveyScreenLayout(val key: String) {
    PROFILE_READY("profile_ready"),
    NUTRITION_READY("nutrition_ready"),
    FITNESS_READY("fitness_ready"),
    MENTAL_READY("mental_balance_ready"),
    DAILY_CHECK_IN_READY("daily_checkin_ready"),
    DYNAMIC_SCREEN("dynamic_screen"),
    INFO("info"),
}

typealias SurveyLayout = SurveyScreenLayout
