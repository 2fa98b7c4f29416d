package unnamed

/**
 * What the user chose in the resume-or-restart dialog of a media item.
 */
enum class ResumeDialogResult {
    RESUME,
    START_FROM_BEGINNING;

    /** The result code the resume dialog hands back; it stays clear of [DialogResultCode]'s codes. */
    val code: Int get() = 10 + ordinal
}
