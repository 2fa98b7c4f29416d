package unnamed

/**
 * What the email verification screen shows: the user still has to verify the email, still has
 * required surveys to answer, or is done.
 */
enum class EmailVerificationState {
    EMAIL_NOT_VERIFIED,
    REQUIRED_SURVEY,
    EMAIL_VERIFIED
}
