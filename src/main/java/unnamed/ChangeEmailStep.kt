package unnamed

/** The steps of the change email flow, in the order the flipper holds them. */
enum class ChangeEmailStep {
    PASSWORD_STEP,
    EMAIL_STEP,
    CONFIRM_STEP
}
