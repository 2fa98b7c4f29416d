package unnamed

/**
 * The Dagger module of the threads and executors; the component is built with it as ThreadModule(14).
 */
class ThreadModule(val id: Int)
