/*
 * Returns true only for the very same instance as current, unless current is already a success or
 * final failure.
 */
package unnamed

class SameSessionCheck(
    val current: DataStoreResult?
) : suspend (DataStoreResult?) -> Boolean {
    override suspend fun invoke(other: DataStoreResult?): Boolean {
        if (current is DataStoreSuccess || current is FinalFailure) {
            return false
        }
        return other === current
    }
}
