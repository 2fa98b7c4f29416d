/*
 * Pairs an explore item with a loading callback that may return any value or null.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreModel

data class ProgramCard(
    val item: ExploreModel,
    val loadingCallback: () -> Any?
)
