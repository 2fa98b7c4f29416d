package unnamed

/**
 * Where a load stands; LoadState carries one with its error.
 */
enum class LoadStatus {
    LOADING,
    SUCCESS,
    FAILED,
    EMPTY,
    NO_MORE,
    PRIVATE
}
