/*
 * Describes a selectable workout day chip with its name, abbreviation, remote value and selection
 * state.
 */
package unnamed

data class WorkoutDaysChip(
        val name: String,
        val remoteValue: Int,
        val abbreviation: String,
        val isSelected: Boolean,
) {
    /**
     * Hashes the same four fields that equals compares, so equal chips hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + abbreviation.hashCode()
        result = result * 31 + remoteValue.hashCode()
        return result * 31 + isSelected.hashCode()
    }

    override fun toString(): String =
        "WorkoutDaysChip(name=$name, abbreviation=$abbreviation, remoteValue=$remoteValue, isSelected=$isSelected)"
}
