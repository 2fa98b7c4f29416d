package unnamed

/**
 * What the user chose in the resume-or-restart dialog of a media item.
 */
enum class ResumeDialogResult {
    RESUME,
    START_FROM_BEGINNING,
}
