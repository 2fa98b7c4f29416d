package unnamed

/**
 * The explore repository's implementation is ServiceProvider, which the resource classes cast
 * their source to.
 */
typealias ExploreRepositoryImpl = ServiceProvider
