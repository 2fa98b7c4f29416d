/*
 * Wraps a single ExploreWorkoutItemModel so it can be passed as an ExploreItem.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel

class ExploreWorkoutItem(
    val workout: ExploreWorkoutItemModel
) : ExploreItem()
