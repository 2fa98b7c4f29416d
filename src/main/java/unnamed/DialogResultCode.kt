package unnamed

/**
 * Result codes a media screen's dialogs hand back through onDialogResult.
 */
enum class DialogResultCode(val code: Int) {
    EXIT(1),
    MARK_AS_COMPLETE(2),
    KEEP_EXERCISING(3),
}
