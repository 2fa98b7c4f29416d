package unnamed

/**
 * The feed screen's event owner: handlers reach the fragment's bundle, view model and analytics
 * through it.
 */
class CommunityMenuItems(val fragment: CommunityFragment)
