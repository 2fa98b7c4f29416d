package unnamed

/**
 * The sign-in data source that the view models are given; AuthRepositoryImpl is the one in use.
 */
interface AuthRepository
