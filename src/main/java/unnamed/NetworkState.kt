package unnamed

/** The adapters' network state is the load state (same class under its other name). */
typealias NetworkState = LoadState
