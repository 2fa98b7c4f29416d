package unnamed

/**
 * Class encapsulating the status of a load together with an optional error payload.
 */
class LoadState(
    val status: LoadStatus,
    val payload: ApiErrorResponse?
) {
    /**
     * Flags are computed once at construction from the fixed status.
     */
    val isLoading = status == LoadStatus.LOADING
    val isSuccess = status == LoadStatus.SUCCESS
    val isFailed = status == LoadStatus.FAILED
    val isEmpty = status == LoadStatus.EMPTY
    val isNoMore = status == LoadStatus.NO_MORE
    val isPrivate = status == LoadStatus.PRIVATE

    /** The error of a failed load; the same value as payload. */
    val error: ApiErrorResponse? get() = payload

    /**
     * LOADING is labelled "running"; any unlisted status falls back to "failed".
     */
    val statusLabel = when(status) {
        LoadStatus.LOADING -> "running"
        LoadStatus.SUCCESS -> "success"
        LoadStatus.FAILED -> "failed"
        LoadStatus.EMPTY -> "empty"
        LoadStatus.NO_MORE -> "no more"
        LoadStatus.PRIVATE -> "private"
        else -> "failed"
    }

    /**
     * Shared payload-free instances; a failed state carries an error, so it is built per use.
     */
    companion object State {
        val successState = LoadState(LoadStatus.SUCCESS, null)
        val loadingState = LoadState(LoadStatus.LOADING, null)
        val emptyState = LoadState(LoadStatus.EMPTY, null)
        val noMoreState = LoadState(LoadStatus.NO_MORE, null)
        val privateState = LoadState(LoadStatus.PRIVATE, null)
    }
}
