/*
 * Runs as an account API task: it fetches one bookmarks page for the chosen type, refreshes tokens
 * with a blocking call and sends an unauthorized user to onboarding.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * Fetches one page of the user's bookmarked explore items; [exploreType] selects the list:
 * 0 audiobooks, 1 breathing, 2 meditation, 3 recipes, otherwise workouts.
 */
class ExploreRemoteFetcher(
    val repository: ServiceProvider,
    val page: Int,
    accountUtils: AccountUtils,
    val exploreType: Int
) : AccountApiTask(accountUtils) {

    override fun fetchPage(): ApiResponse<*> {
        val service = repository.apiProvider.service
        // Any exploreType outside 0 to 3, negatives included, falls through to the workout list.
        return when (exploreType) {
            0 -> service.getAudiobookBookmarks(page)
            1 -> service.getBreathingBookmarks(page)
            2 -> service.getMeditationBookmarks(page)
            3 -> service.getRecipeBookmarks(page)
            else -> service.getWorkoutBookmarks(page)
        }
    }

    /**
     * The refresh token comes from repository.accountUtils, not from the instance passed to the
     * constructor.
     */
    override fun refreshToken(): ApiResponse<*> =
        repository.apiProvider.refreshTokenBlocking(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }
}
