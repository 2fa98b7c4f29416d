package unnamed

/**
 * An SDK that subscribes to session changes, registered through a Dependency.
 */
interface Subscriber
