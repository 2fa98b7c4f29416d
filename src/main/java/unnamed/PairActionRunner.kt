/*
 * Defers a call on a PagedLiveDataController with the stored params: kind 0 reloads and any other
 * kind loads.
 */
package unnamed

class PairActionRunner(val owner: PagedLiveDataController, val params: Pair<*, *>, val kind: Int)
  : Function0<Unit>
{
  override operator fun invoke()
  {
    when (this.kind)
    {
      0 -> owner.reload(params)
      else -> owner.load(params)
    }
  }
}
