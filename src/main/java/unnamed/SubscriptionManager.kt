package unnamed

/**
 * The worker's billing subscription manager: one class, SessionListener (the user repository, the
 * billing client and the purchases listener), under the name UserMeWorker uses.
 */
typealias SubscriptionManager = SessionListener
