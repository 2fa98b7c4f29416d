package unnamed

/**
 * What was clicked in a list item or a state card.
 */
enum class ClickType {
    CARD, SEE_MORE, FAV, PROFILE, IMAGE, IMAGE_REPOST, SHARE_TABS, REPOST, LIKE, GROUP, COMMENT, ACTION, TRACK,
    DELETE_REQUEST, ACCEPT_REQUEST, LOADING, ERROR, EMPTY_CONTENT
}
