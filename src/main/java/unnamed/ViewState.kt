package unnamed

/** What a stateful view shows: its content, a loading indicator, an empty state or an error state. */
enum class ViewState {
    NORMAL,
    LOADING,
    EMPTY,
    ERROR
}
