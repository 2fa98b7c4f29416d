package unnamed

/**
 * State of the email verification deadline.
 */
enum class VerificationState {
    VALID,
    PENDING,
    EXPIRED
}
