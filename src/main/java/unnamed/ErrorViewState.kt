package unnamed

/**
 * A state card item of a list: which of loading, empty and error views show, the load state
 * behind it and the texts it shows.
 */
data class ErrorViewState(
    val loadingVisible: Boolean = false,
    val emptyVisible: Boolean = false,
    val errorVisible: Boolean = false,
    val loadState: LoadState? = null,
    val iconRes: Int? = null,
    val titleRes: Int? = null,
    val messageRes: Int? = null,
    val payload: Any? = null
) {
    val isLoading: Boolean get() = loadingVisible
    val isEmpty: Boolean get() = emptyVisible
    val isError: Boolean get() = errorVisible
}
