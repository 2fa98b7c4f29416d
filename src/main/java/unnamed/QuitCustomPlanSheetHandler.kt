package unnamed

/** Holds the quit custom plan sheet for its handlers (ActionDispatcher3 kind 6). */
class QuitCustomPlanSheetHandler(val sheet: QuitCustomPlanSheet)
