package unnamed

/**
 * A handler that a cancellable continuation runs when it is cancelled.
 */
interface ContinuationCancelHandler
