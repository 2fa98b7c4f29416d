package unnamed

/**
 * Which update [com.valmedex.section.base.BasePagedViewModel] reports: the first load's state, a
 * new list, or a later load state.
 */
enum class LoadingState { INITIAL, LIST, STATE }
