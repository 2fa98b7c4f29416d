package unnamed

/**
 * Without an equals override, two holders with the same id compare unequal.
 */
internal class EntityIdHolder(val id: EntityId)
