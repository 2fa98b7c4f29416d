package unnamed

import android.net.Uri
import java.util.UUID

class SingleMediaTimeline(val mediaUri: Uri, val durationUs: Long) : h66() {
  val periodLazy = kotlin.lazy(LazyDataSourceLambda(this, 1))

  /**
   * Each instance gets a fresh random UID for its single period. b returns 0 only for this exact
   * UID and -1 for anything else.
   */
  val periodUid: UUID = UUID.randomUUID()

  val windowLazy = kotlin.lazy(LazyDataSourceLambda(this, 0))

  override fun b(uid: Any): Int = if (uid == periodUid) 0 else -1

  override fun m(windowIndex: Int, window: PlaybackWindow, defaultPositionProjectionUs: Long): PlaybackWindow = window

  override fun f(periodIndex: Int, period: PlaybackPosition, setIds: Boolean): PlaybackPosition = period

  override fun h(): Int = 1

  override fun o(): Int = 1

  override fun l(periodIndex: Int): Any = periodUid
}
