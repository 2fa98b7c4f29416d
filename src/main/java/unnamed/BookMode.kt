package unnamed

/**
 * How the survey book presents its pages: MEMO keeps only the newest page, STORY (not supported
 * yet) would keep them all.
 */
enum class BookMode {
    MEMO,
    STORY,
}
