package unnamed

/** A stateful view's state, by the name the explore filter callbacks use. */
typealias ToggleState = ViewState

/** The empty state's icon and text, by the name the explore filter callbacks use. */
typealias ToggleEmptyContent = EmptyStateModel

/** A paged list's loading state, by the name the category screens' paging callbacks use. */
typealias ObserverState = LoadingState

/** The screens' one-shot runnables (SwitchRunnable2: 21 and 26 scroll a category list to the top). */
typealias ActivityRunnable = SwitchRunnable2
