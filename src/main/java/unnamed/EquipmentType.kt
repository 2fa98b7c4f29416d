package unnamed

/**
 * A piece of fitness equipment's type as the API names it.
 */
enum class EquipmentType(@JvmField val value: String) {
    ACCESSORY("accessory"),
    WEIGHTS("weights")
}
