package unnamed

import android.net.Uri
import androidx.media3.common.Timeline
import java.util.UUID

class SingleMediaTimeline(val mediaUri: Uri, val durationUs: Long) : Timeline() {
  val periodLazy = kotlin.lazy(LazyDataSourceLambda(this, 1))

  /**
   * Each instance gets a fresh random UID for its single period. getIndexOfPeriod returns 0 only for this exact
   * UID and -1 for anything else.
   */
  val periodUid: UUID = UUID.randomUUID()

  val windowLazy = kotlin.lazy(LazyDataSourceLambda(this, 0))

  override fun getIndexOfPeriod(uid: Any): Int = if (uid == periodUid) 0 else -1

  override fun getWindow(windowIndex: Int, window: Timeline.Window, defaultPositionProjectionUs: Long): Timeline.Window = window

  override fun getPeriod(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period = period

  override fun getPeriodCount(): Int = 1

  override fun getWindowCount(): Int = 1

  override fun getUidOfPeriod(periodIndex: Int): Any = periodUid
}
