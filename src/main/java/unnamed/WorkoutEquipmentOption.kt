/*
 * One equipment choice; data equality covers the selected flag as well.
 */
package unnamed

data class WorkoutEquipmentOption(
	val name: String,
	val remoteValue: Int,
	val isSelected: Boolean
)
