package unnamed

/**
 * The view models name the community repository CommunityRepositoryImpl; its class is AccountRepository.
 */
typealias CommunityRepositoryImpl = AccountRepository
