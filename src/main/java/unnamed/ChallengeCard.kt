package unnamed

import com.valmedex.network.models.response.explore.ExploreModel

/**
 * Pairs a tapped challenge with the call that ends its card's loading state.
 */
data class ChallengeCard(
    val item: ExploreModel,
    val loadingCallback: () -> Any?
)

typealias ChallengeItem = ChallengeCard
