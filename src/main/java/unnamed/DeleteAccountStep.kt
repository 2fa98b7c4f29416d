package unnamed

/** The pages of the delete account flow, in the order the flipper holds them. */
enum class DeleteAccountStep {
    STEP1,
    STEP2,
    STEP3,
    FINISH
}
