package unnamed

/** The state of a tag cloud; the same states as any stateful view. */
typealias ToggleViewState = ViewState
