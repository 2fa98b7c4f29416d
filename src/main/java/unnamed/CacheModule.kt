package unnamed

/**
 * The Dagger module of the cache; the component is built with it as CacheModule(13).
 */
class CacheModule(val id: Int)
