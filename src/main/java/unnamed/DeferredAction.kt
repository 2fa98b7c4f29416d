package unnamed

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.widget.TextView

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsMobile
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsTv
import com.valmedex.section.widgets.calendar.WeekCalendarView
import com.valmedex.section.widgets.calendar.internal.weekcalendar.WeekCalendarAdapter
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.textfield.TextInputLayout
import com.xodee.client.video.VideoFrameI420Buffer
import com.xodee.client.video.VideoFrameTextureBuffer
import com.xodee.client.video.VideoSourceAdapter

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import org.amazon.chime.webrtc.VideoFileRenderer

/**
 * One Runnable carries many unrelated deferred actions. target must be the type that the branch
 * for kind casts to, or run fails with ClassCastException.
 */
class DeferredAction(
    val target: Any?,
    /** Selects which action [run] performs. */
    val kind: Int
) : Runnable {

    /**
     * Any kind above 21 disposes target as a Disposable.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val sphericalview = target as SphericalGLSurfaceView
                // Listeners are given a null output surface before the surface is released below,
                // so none is left holding it.
                val surface: Surface? = sphericalview.f0
                if (surface != null) {
                    for (listener in sphericalview.c as CopyOnWriteArrayList<*>) {
                        (listener as PlaybackListener4).owner.setOutputSurface(null)
                    }
                }
                val st: SurfaceTexture? = sphericalview.e0
                if (st != null) {
                    st.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // The fields are cleared after release so a later pass does not release the same
                // objects again.
                sphericalview.e0 = null
                sphericalview.f0 = null
            }
            1 -> {
                val sphericalview2 = target as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
                val surface12: Surface? = sphericalview2.f0
                if (surface12 != null) {
                    val iterator = sphericalview2.c.iterator()
                    if (iterator.hasNext()) {
                        ParcelUtils.checkElement(iterator.next())
                        throw NullPointerException()
                    }
                }
                val st2: SurfaceTexture? = sphericalview2.e0
                if (st2 != null) {
                    st2.release()
                }
                if (surface12 != null) {
                    surface12.release()
                }
                sphericalview2.e0 = null
                sphericalview2.f0 = null
            }
            2 -> (target as RefreshScheduler).runRefresh()
            3 -> {
                val r = StyledPlayerControlView.R0
                val controlscreen = target as StyledPlayerControlView
                // Nothing is reset unless d() and L0 both hold. The time text is also skipped
                // while M0 is set.
                if (controlscreen.d() && controlscreen.L0) {

                    val textView: TextView? = controlscreen.u0
                    if (textView != null && !controlscreen.M0) {
                        textView.setText(TimeFormatter.format(controlscreen.w0, controlscreen.x0, 0L))
                    }
                    val timeBar: TimeBar? = controlscreen.v0
                    if (timeBar != null) {
                        timeBar.setPosition(0L)
                        timeBar.setBufferedPosition(0L)
                    }
                    controlscreen.removeCallbacks(controlscreen.y0)
                }
            }
            4 -> (target as SurfaceOutputSpec).applyPending()
            5 -> (target as DeferrableSurface).handlePending()
            // Releases one count on the latch. Waiting threads resume once the count reaches zero.
            6 -> (target as CountDownLatch).countDown()
            7 -> {
                // A null entries map leaves nothing to close.
                val values = (target as SettingsCache).entries as EntryMap?
                if (values != null) {
                    val buffers = values.values
                    // Every cached entry is closed and flagged closed. The map itself is left
                    // unchanged.
                    for (item in buffers) {
                        val entry = item as CacheEntry
                        ParcelWriter.checkThread()
                        entry.close()
                        entry.closed = true
                    }
                }
            }
            8 -> (target as TaskCallback).invokeCallback()
            9 -> (target as PostedAction).perform()
            10 -> (target as TextInputLayout).x.requestLayout()
            11 -> {
                val u = VideoControlsMobile.B0
                val mobile = target as VideoControlsMobile
                mobile.a(false)
            }
            12 -> {
                val v = VideoControlsTv.D0
                val tv = target as VideoControlsTv
                tv.a(false)
            }
            13 -> VideoFileRenderer.a(target as VideoFileRenderer)
            14 -> (target as VideoFrameTextureBuffer).release()
            15 -> (target as VideoFrameI420Buffer).release()
            16 -> VideoSourceAdapter.b(target as VideoSourceAdapter)
            17 -> WeekCalendarAdapter.runPostedUpdate(target as WeekCalendarAdapter)
            18 -> WeekCalendarView.runPostedLayout(target as WeekCalendarView)
            19 -> {
                val i = target as ServiceIntentRequest
                // The intent timed out. It is logged, and the pending result is completed with
                // null so anything waiting on it can finish.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + i.intent.action + " finishing.")
                i.result.complete(null)
            }
            20 -> {
                val calendar = target as DispatchQueue
                // The work is wrapped as kind 6 and queued on the serial executor, not run on this
                // thread.
                val callback = TaggedCallbackAdapter(calendar, 6)
                (calendar.executor as SerialTaskExecutor).enqueue(callback)
            }
            21 -> {
                val workoutCompleteBottomSheet = target as WorkoutCompleteBottomSheet
                // dismissAllowingStateLoss still closes the sheet after state has been saved,
                // where dismiss() would throw.
                workoutCompleteBottomSheet.dismissAllowingStateLoss()
            }
            else -> (target as Disposable).dispose()
        }
    }
}
