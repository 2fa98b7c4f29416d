/*
 * Like RecipeCard, but the callback may return any value.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreModel

data class RecipeSearchCard(
    val item: ExploreModel,
    val loadingCallback: () -> Any?,
)
