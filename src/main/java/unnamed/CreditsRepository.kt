package unnamed

/**
 * The credits source the credits view models are given. CreditsRepositoryImpl implements it; the
 * request resources take the Impl as their source.
 */
interface CreditsRepository
