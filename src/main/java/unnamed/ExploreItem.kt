package unnamed

/**
 * A row of an explore detail list: a header or a workout.
 */
abstract class ExploreItem
