/*
 * Reloads the owner with a Pair of key and one element of params: kind 0 takes the second element,
 * and any other kind takes the first.
 */
package unnamed

class PairPostAction(
    private val owner: PagedLiveDataController,
    private val key: Int?,
    private val params: Pair<*, *>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            val second = params.second
            owner.reload(Pair(key, second))
        }
        else -> {
            val value = params.first
            owner.reload(Pair(key, value))
        }
    }
}
