package unnamed

/**
 * The step that the user must take after signing in, as SSOViewModel works it out.
 */
enum class RequiredAction {
    ONBOARDING,
    EMAIL_VERIFICATION,
    REQUIRED_SURVEY,
    NO_ACTION
}
