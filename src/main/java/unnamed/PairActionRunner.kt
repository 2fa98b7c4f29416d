package unnamed

class PairActionRunner(val owner: PagedLiveDataController, val params: Pair<Long, Long>, val kind: Int)
  : Function0<Unit>
{
  override operator fun invoke()
  {
    when (this.kind)
    {
      0 -> owner.loadWith(params)
      else -> owner.reloadWith(params)
    }
  }
}
