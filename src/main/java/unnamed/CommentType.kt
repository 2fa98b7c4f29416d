package unnamed

/**
 * What a report is about.
 */
enum class CommentType {
    COMMENT,
    POST,
    PROFILE,
}
