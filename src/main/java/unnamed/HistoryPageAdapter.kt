package unnamed

/**
 * Page adapter for the body measurements history; [caseIndex] selects which page it serves.
 */
class HistoryPageAdapter(val caseIndex: Int)
