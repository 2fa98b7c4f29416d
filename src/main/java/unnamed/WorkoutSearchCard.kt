/*
 * Pairs an ExploreModel with a callback invoked while the card loads.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreModel

data class WorkoutSearchCard(
    val item: ExploreModel,
    val loadingCallback: () -> Any?
)
