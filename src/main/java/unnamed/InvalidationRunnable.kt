/*
 * Runs one of many unrelated jobs chosen by the integer id, first casting the stored target to the
 * type that job expects; if id and target don't match, that first cast throws ClassCastException.
 * Most branches are one-shot actions, such as removing an observer, releasing a buffer or firing a
 * dismiss listener. A few branches post a runnable again, so one instance drives a loop until a
 * flag stops it: the list auto-scroll step, the progress poll and the default repeating task. The
 * table-invalidation branch calls readInvalidatedTableIds inside a write transaction while it
 * holds the database close read-lock.
 */
package unnamed

import android.animation.ValueAnimator
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.os.Messenger
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.constraintlayout.helper.widget.Carousel
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.metrics.AppStartTrace
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.xodee.client.video.VideoFrameI420Buffer
import com.xodee.client.video.VideoFrameTextureBuffer

import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.locks.Lock

/**
 * Runnable that performs one of several tasks on [target], selected by [id].
 */
class InvalidationRunnable(

  @JvmField
  val target: Any,

  @JvmField
  val id: Int

) : Runnable {

  /**
   * Collects the ids of the tables marked as invalidated in the modification log.
   */
  fun readInvalidatedTableIds(): Set<Int> {
    // Collects column 0 of every logged row with invalidated = 1 into a set, so duplicate ids
    // collapse to one entry; use closes the cursor even if a read throws.
    val tracker = target as TableChangeTracker
    val ids = buildSet<Int> {
      val cursor: Cursor = tracker.database.query(
          SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 9),
          null
      )
      cursor.use {
        while (cursor.moveToNext()) {
          add(cursor.getInt(0))
        }
      }
    }
    // executeUpdateDelete runs only when at least one id was found; case 23 wraps the whole call
    // in a transaction, so the read and this statement commit or roll back together.
    if (!ids.isEmpty()) {
      checkNotNull((target as TableChangeTracker).cleanupStatement)
      val statement = requireNotNull((target as TableChangeTracker).cleanupStatement)
      statement.executeUpdateDelete()
    }
    return ids
  }

  override fun run() {
    when (id) {
      0 -> {
        val observer = target as LifecycleBoundObserver
        observer.lifecycle.removeObserver(observer)
        return
      }

      1 -> {
        val dispatcher = target as EventDispatcher
        // Loops until stopped is set, dispatching one queued event per pass; an
        // InterruptedException from remove re-sets the thread's interrupt flag, and the loop
        // carries on while stopped is still false.
        while (!dispatcher.stopped) {
          try {
            dispatcher.dispatch(dispatcher.queue.remove() as QueuedEvent)
          } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
          }
        }
        return
      }

      2 -> {
        val trace = target as AppStartTrace
        // m0 is set only if Z is still null when this runs.
        if (trace.Z == null) {
          trace.m0 = true
        }
        return
      }

      3 -> {
        val scroller = target as ListAutoScroller
        if (scroller.isScrolling) {
          val needsReset = scroller.isAnimating
          val ramp = scroller.mScrollState
          // On the first step after a start, the ramp is reset: startTime and deltaTime become
          // now, stopTime -1 marks that no ramp-down has begun, and stopValue is set to 0.5.
          if (needsReset) {
            scroller.isAnimating = false
            val startTime: Long = AnimationUtils.currentAnimationTimeMillis()
            ramp.startTime = startTime
            ramp.stopTime = -1L
            ramp.deltaTime = startTime
            ramp.stopValue = 0.5f
          }
          // Scrolling ends once a started ramp-down has fully elapsed (stopTime positive and now
          // past stopTime plus rampDownDuration), or when the list can no longer scroll in that
          // direction.
          if ((ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) ||
              !scroller.canScrollInDirection()) {
            scroller.isScrolling = false
          } else {
            val needsCancel = scroller.isTouching
            val mListView: View = scroller.mListView
            // A synthetic ACTION_CANCEL is sent once, so the list drops any touch gesture in
            // progress before it is scrolled in code; the event is recycled after use.
            if (needsCancel) {
              scroller.isTouching = false
              val now: Long = SystemClock.uptimeMillis()
              val cancelEvent: MotionEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
              mListView.onTouchEvent(cancelEvent)
              cancelEvent.recycle()
            }
            // deltaTime 0 means the reset above never ran, so there is no previous frame time to
            // measure from.
            if (ramp.deltaTime == 0L) {
              throw RuntimeException("Cannot compute scroll delta before calling start()")
            }
            val currentAnimationTimeMillis: Long = AnimationUtils.currentAnimationTimeMillis()
            val interpolation: Float = ramp.valueAt(currentAnimationTimeMillis)
            val timeDiff: Long = currentAnimationTimeMillis - ramp.deltaTime
            ramp.deltaTime = currentAnimationTimeMillis
            // For interpolated value v, the factor 4v - 4v² is 0 at v 0 and v 1 and peaks at 1
            // when v is 0.5; e.g. v 0.25 gives 0.75, so 16 ms at targetVelocity 2 scrolls by (16 *
            // 0.75 * 2).toInt() = 24.
            val delta: Int = (timeDiff * (interpolation * 4.0f + -4.0f * interpolation * interpolation) * ramp.targetVelocity).toInt()
            scroller.scrollTarget.scrollListBy(delta)
            val propertyAnimators = ViewCompatState.propertyAnimators
            // Posting this same runnable on the next animation frame keeps the loop going until
            // isScrolling is cleared above.
            mListView.postOnAnimation(this)
          }
        }
        return
      }

      4 -> {
        val indicator = target as BaseDotsIndicator
        val dots = indicator.c
        val childsNeeded: Int = dots.size
        // Calls a(i) once for each entry c lacks compared with e0.count, or h() once for each
        // surplus entry; e.g. c size 3 and count 5 gives a(0) and a(1).
        if (childsNeeded < indicator.e0!!.count) {
          val missing = indicator.e0!!.count - dots.size
          for (i in 0 until missing) {
            indicator.a(i)
          }
        } else if (dots.size > indicator.e0!!.count) {
          val extra = dots.size - indicator.e0!!.count
          for (i in 0 until extra) {
            indicator.h()
          }
        }
        indicator.g()
        val currentItem = indicator.e0!!.currentItem
        // setWidth is applied with width x to the first currentItem entries of c.
        for (i in 0 until currentItem) {
          indicator.setWidth(indicator.c[i] as View, indicator.x.toInt())
        }
        // The listener from b() is registered and then called at once with offset 0 at the current
        // item, so the state matches the current page without waiting for a scroll.
        if (indicator.e0!!.isNotEmpty) {
          indicator.e0!!.removeOnPageChangeListener()
          val listener = indicator.b()
          indicator.e0!!.addOnPageChangeListener(listener)
          listener.onPageScrolled(0.0f, indicator.e0!!.currentItem)
        }
        return
      }

      5 -> {
        val task = target as BottomSheetCallbackTask
        task.mLastExpand = false
        val bottomSheetBehavior = task.behavior as BottomSheetBehavior<*>
        val dragHelper = bottomSheetBehavior.H0
        // While the drag helper is still settling, settleToState is called again with mNewState;
        // otherwise L receives mNewState only if the sheet is still in STATE_SETTLING.
        if (dragHelper != null && dragHelper.continueSettling()) {
          task.settleToState(task.mNewState)
        } else if (bottomSheetBehavior.G0 == BottomSheetBehavior.STATE_SETTLING) {
          bottomSheetBehavior.L(task.mNewState)
        }
        return
      }

      6 -> {
        val carousel = target as Carousel
        carousel.m0.setProgress(0.0f)
        val currentIndex = carousel.l0
        throw NullPointerException()
      }

      7 -> {
        val client = target as RealtimeConnectionClient
        // Nothing happens unless canConnect is true; while the stored backoff end time is still in
        // the future, a retry is scheduled instead of connecting.
        if (client.canConnect()) {
          val backoffState = client.metadataStore.getBackoffState()
          val currentTimeMillis: Long = System.currentTimeMillis()
          if (Date(currentTimeMillis).before(backoffState.backoffEndTime)) {
            client.scheduleRetry()
          } else {
            val identity = client.installations as InstallationIdentity
            val idTask = identity.fetchIdTask()
            val tokenTask = identity.fetchTokenTask()
            // The id and token tasks are combined, the connection continuation is chained after
            // them on the client's executor, and the completion listener also runs on that
            // executor.
            val credentialsTask = TaskHelpers.whenAll(*arrayOf(idTask, tokenTask))
            val continuation = ConnectionContinuation(client, idTask, 1, tokenTask)
            val executor: ScheduledExecutorService = client.executor
            val connectionTask = credentialsTask.continueWithTask(executor, continuation)
            TaskHelpers.whenAll(*arrayOf(connectionTask))
                .addOnCompleteListener(executor, ConnectionCompleteListener(7, client, connectionTask))
          }
        }
        return
      }

      8 -> {
        @Suppress("UNCHECKED_CAST")
        ((target as ThreadMarker).threadLocal as ThreadLocal<Boolean>).set(true)
        return
      }

      9 -> {
        (target as ReleasableResource).release()
        return
      }

      10 -> {
        val renderer = target as SurfaceRenderer
        val logSink = renderer.logSink
        val tag = renderer.tag
        val message = "Request on handler thread to create EGL surface from input surface " + (target as SurfaceRenderer).inputSurface
        (logSink as DefaultLogSink).debug(tag, message)
        val eglCore = (target as SurfaceRenderer).eglCore
        // A window surface is created only when an EGL holder exists and its surface slot still
        // holds EGL_NO_SURFACE, so a repeated request does not create a second surface.
        if (eglCore != null && (eglCore.second as EGLSurface?) == EGL14.EGL_NO_SURFACE) {
          val surfaceRenderer = target as SurfaceRenderer
          if (surfaceRenderer.inputSurface != null) {
            val surfaceAttribs = intArrayOf(EGL14.EGL_NONE)
            val holder = surfaceRenderer.eglCore
            if (holder != null) {
              val display = holder.third as EGLDisplay?
              val config = holder.fourth as EGLConfig?
                  ?: throw UninitializedPropertyAccessException("lateinit property eglConfig has not been initialized")
              val surface: EGLSurface = EGL14.eglCreateWindowSurface(
                  display, config, (target as SurfaceRenderer).inputSurface, surfaceAttribs, 0
              )
              holder.second = surface
            }
            val current = (target as SurfaceRenderer).eglCore
            // The surface is bound as both the draw and read surface with the holder's context; an
            // unpack alignment of 1 lets pixel uploads use rows of any byte width.
            EGL14.eglMakeCurrent(
                if (current != null) current.third as EGLDisplay? else null,
                if (current != null) current.second as EGLSurface? else null,
                if (current != null) current.second as EGLSurface? else null,
                if (current != null) current.first as EGLContext? else null
            )
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
          }
        }
        // Whatever happened above, any pending request is completed and cleared under the shared
        // lock, so its waiter is released even when no surface was made.
        synchronized(SurfaceLocks.lock) {
          val request = (target as SurfaceRenderer).pendingRequest
          if (request != null) {
            request.complete()
          }
          (target as SurfaceRenderer).pendingRequest = null
        }
        return
      }

      11 -> {
        (target as PendingAction).invoke()
        return
      }

      12 -> {
        (target as VideoFrameTextureBuffer).release()
        return
      }

      13 -> {
        (target as VideoFrameI420Buffer).release()
        return
      }

      14 -> {
        val dialogFragment = target as androidx.fragment.app.i
        dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog)
        return
      }

      15 -> {
        val drawable = target as AnimatedDrawable
        drawable.setRunning(true)
        drawable.invalidateSelf()
        return
      }

      16 -> {
        val callback = target as androidx.drawerlayout.widget.a
        val edgeSize: Int = callback.c.o
        val gravity: Int = callback.b
        // Gravity 3 and 5 are the values of Gravity.LEFT and Gravity.RIGHT.
        val isLeft: Boolean = gravity == 3
        val drawerLayout: DrawerLayout = callback.e
        val drawerView: View?
        val childLeft: Int
        if (isLeft) {
          drawerView = drawerLayout.d(3)
          // A left drawer's target left edge is edgeSize in from fully hidden: width 300 and
          // edgeSize 20 give -280; a right drawer's target is the layout width minus edgeSize.
          childLeft = (if (drawerView != null) -drawerView.width else 0) + edgeSize
        } else {
          drawerView = drawerLayout.d(5)
          childLeft = drawerLayout.width - edgeSize
        }
        // The drawer moves only when it is less exposed than that target and g(drawerView) returns
        // 0.
        if (drawerView != null && (isLeft && drawerView.left < childLeft || !isLeft && drawerView.left > childLeft) &&
            drawerLayout.g(drawerView) == 0) {
          val lp: DrawerLayout.LayoutParams = drawerView.layoutParams as DrawerLayout.LayoutParams
          callback.c.s(drawerView, childLeft, drawerView.top)
          lp.c = true
          drawerLayout.invalidate()
          // The drawer on the opposite side, if there is one, is passed to b with true.
          val child: View? = drawerLayout.d(if (gravity == 3) 5 else 3)
          if (child != null) {
            drawerLayout.b(child, true)
          }
          // The p0 flag makes the children receive the cancel only once; every child gets the same
          // ACTION_CANCEL event before it is recycled.
          if (!drawerLayout.p0) {
            val now: Long = SystemClock.uptimeMillis()
            val cancelEvent: MotionEvent = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
            val childCount: Int = drawerLayout.childCount
            for (i in 0 until childCount) {
              drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
            }
            cancelEvent.recycle()
            drawerLayout.p0 = true
          }
        }
        return
      }

      17 -> {
        val fader = target as ScrollbarFader
        val state = fader.animationState
        val animator: ValueAnimator = fader.showHideAnimator
        // Only states 1 and 2 start the fade, and state 1 first cancels the running animator; the
        // fade runs from the current animated value to 0 over 500 ms, and the state becomes 3.
        if (state != 1) {
          if (state != 2) {
            return
          }
        } else {
          animator.cancel()
        }
        fader.animationState = 3
        animator.setFloatValues(animator.animatedValue as Float, 0.0f)
        animator.setDuration(500)
        animator.start()
        return
      }

      18 -> {
        val controller = target as androidx.fragment.app.d0
        if (!controller.b.isEmpty()) {
          controller.i()
        }
        return
      }

      19 -> {
        (target as androidx.fragment.app.v).z(true)
        return
      }

      20 -> {
        val adapter = target as androidx.viewpager2.adapter.a
        adapter.h = false
        adapter.c()
        return
      }

      21 -> {
        (target as PendingFuture).cancel(true)
        return
      }

      22 -> {
        val pair = target as HandlerCallbackPair
        // getAndSet(null) lets only the first caller that still finds a pending reference remove
        // the callback; later calls see null and do nothing.
        if ((pair.callback as OneShotCallback).pendingRef.getAndSet(null) != null) {
          (pair.handler as Handler).removeCallbacks(pair.callback as OneShotCallback)
        }
        return
      }

      23 -> {
        // The close lock's read side is held through the check and the read, so the database
        // cannot be closed mid-read; finally releases it on every path, including the early
        // return.
        val lock: Lock = (target as TableChangeTracker).database.closeLock.readLock()
        lock.lock()
        val invalidatedIds: Set<Int> = try {
          val tracker = target as TableChangeTracker
          // Proceeds only if the tracker is initialized, a refresh is pending (cleared atomically,
          // so two concurrent runs cannot both read) and the writable database has no transaction
          // open.
          if (tracker.ensureInitialized() && tracker.pendingRefresh.compareAndSet(true, false) &&
              !tracker.database.openHelper.writableDatabase.inTransaction()) {
            val database = tracker.database.openHelper.writableDatabase
            database.beginTransaction()
            try {
              val ids = readInvalidatedTableIds()
              database.setTransactionSuccessful()
              ids
            } finally {
              database.endTransaction()
            }
          } else {
            return
          }
        } catch (e: IllegalStateException) {
          Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
          emptySet()
        } catch (e: SQLiteException) {
          Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
          emptySet()
        } finally {
          lock.unlock()
        }
        // Observers are notified after the database lock is released but while observerMap is
        // locked, so the map can't change during the loop; each observer receives the full id set.
        if (!invalidatedIds.isEmpty()) {
          val tracker = target as TableChangeTracker
          synchronized(tracker.observerMap) {
            val iterator = tracker.observerMap.iterator()
            while (iterator.hasNext()) {
              ((iterator.next() as Map.Entry<*, *>).value as TableObserverHandle).notifyInvalidated(invalidatedIds)
            }
          }
        }
        return
      }

      24 -> {
        val binding = target as PendingBinding
        binding.value = null
        binding.listener = null
        return
      }

      25 -> {
        (target as ReleaseHandle).release()
        return
      }

      26 -> {
        val task = target as BinderCleanupTask
        // The client entry is keyed by the messenger's binder, so that binder is used to remove
        // it.
        task.service.clients.remove((task.connection.messenger as Messenger).binder)
        return
      }

      27 -> {
        (target as ViewGroup).setNestedScrollingEnabled(true)
        return
      }

      28 -> {
        val config = (target as ProgressPoller).currentConfiguration
        if (config != null) {
          val holder = config.holder as ObjectHolder
          val progress = holder.third as ProgressState
          // With no session, position, track index and duration all fall back to 0, so the update
          // becomes (0, 0, 0).
          val session = holder.fifth as PlaybackSession?
          val position: Long = if (session != null) (session.player.control as PlayerControl).positionMs() else 0L
          val currentSession = holder.fifth as PlaybackSession?
          progress.update(
              position,
              if (currentSession != null) currentSession.trackIndex else 0,
              if (currentSession != null) currentSession.player.durationMs() else 0L
          )
          // With no listener, the poller quits its handler thread and clears running, which also
          // stops the repost below.
          val listener = holder.fourth as ProgressListener?
          if (listener != null) {
            listener.onProgress(holder.third as ProgressState)
          } else {
            val owner = holder.first as ProgressPoller
            val handlerThread: HandlerThread? = owner.handlerThread
            if (handlerThread != null) {
              handlerThread.quit()
            }
            owner.running = false
            Log.w("MediaProgressPoll", "Stopping due to no listeners")
          }
        }
        // updateTask is posted again after intervalMs for as long as running stays true.
        if ((target as ProgressPoller).running) {
          val poller = target as ProgressPoller
          val handler: Handler? = poller.handler
          if (handler != null) {
            handler.postDelayed(poller.updateTask, poller.intervalMs)
          }
        }
        return
      }

      else -> {
        // Any id outside 0 to 28 invokes the callback, then posts task again after delayMillis
        // only while fired is true.
        val task = target as RepeatingTask
        task.callback.invoke()
        if (task.fired.get()) {
          task.handler.postDelayed(task.task, task.delayMillis)
        }
        return
      }
    }
  }
}
