package unnamed

/**
 * Posts a load state on the main thread: kind 0 to the controller's network state, any other
 * kind to its initial-loading state.
 */
class PageLoadResultAction(
    private val owner: PagedLiveDataController,
    private val state: LoadState,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0) owner.refreshLiveData.value = state else owner.progressLiveData.value = state
    }
}
