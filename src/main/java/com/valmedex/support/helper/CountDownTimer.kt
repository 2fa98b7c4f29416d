package com.valmedex.support.helper

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import unnamed.AppLogger

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 *
 * Example of showing a 30 second countdown in a text field:
 *
 * ```java
 * new CountDownTimer(30000, 1000) {
 * public void onTick(long millisUntilFinished) {
 * mTextField.setText("seconds remaining: " + millisUntilFinished / 1000);
 * }
 *
 * public void onFinish() {
 * mTextField.setText("done!");
 * }
 * }.start();
 * ```
 *
 *
 * The calls to [.onTick] are synchronized to this object so that
 * one call to [.onTick] won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * [.onTick] takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
abstract class CountDownTimer
/**
 * @param mMillisInFuture The number of millis in the future from the call
 * to [.start] until the countdown is done and [.onFinish]
 * is called.
 * @param mCountdownInterval The interval along the way to receive
 * [.onTick] callbacks.
 */
(
    /**
     * Duration of the countdown in millis.
     */
    private val mMillisInFuture: Long,
    /**
     * The interval in millis that the user receives callbacks
     */
    private var mCountdownInterval: Long,
) {
    // Absolute deadline on the elapsedRealtime clock. That clock keeps counting through deep sleep
    // and ignores wall-clock changes.
    private var mStopTimeInFuture: Long = 0
    // Millis left at the moment of pause. resume rebuilds the deadline from this value.
    private var mPauseTime: Long = 0

    /**
     * boolean representing if the timer was cancelled
     */
    private var mCancelled = false

    /***
     * boolean representing if the timer is paused
     */
    private var mPaused = false

    /***
     * boolean representing if the timer has completed(time passes and reaches 00:00:00)
     */
    private var mCompleted = false

    /**
     * Cancel the countdown.
     */
    fun cancel() {
        // The flag stops the tick chain in handleMessage if a message is already being delivered.
        // removeMessages drops only the ticks still queued.
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    /**
     * @return true when the timer is neither paused nor completed
     */
    fun isRunning(): Boolean = !mPaused && !mCompleted

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    abstract fun onTick(millisUntilFinished: Long)

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()

    /**
     * method that pause an active timer.
     * @return remaining time until the time reaches zero
     */
    fun pause(): Long {
        // Example: with a deadline of 50000 and now at 42000, pause stores 8000. A resume at 60000
        // sets the deadline to 68000.
        mPauseTime = mStopTimeInFuture - SystemClock.elapsedRealtime()
        mPaused = true
        mHandler.removeMessages(MSG)
        return mPauseTime
    }

    /**
     * method restores the timer state after being paused
     * @return time remaining when paused
     */
    fun resume(): Long {
       mStopTimeInFuture = mPauseTime + SystemClock.elapsedRealtime()
        mPaused = false
        // Posts a tick right away, so onTick reports the restored remaining time.
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return mPauseTime
    }




    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): CountDownTimer {
        mCancelled = false
        mCompleted = false
        // A zero or negative duration calls onFinish at once, on the caller's thread, with no tick
        // and no handler message.
        if (mMillisInFuture <= 0) {
            onFinish()
            return this
        }

        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        mPaused = false
        return this
    }

    // Bound to the main looper, so onTick and onFinish always run on the main thread, whichever
    // thread calls start.
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountDownTimer) {
                // A paused timer drops the message, so the chain stops until resume posts a new
                // one.
                if (mPaused) {
                    return
                }

                if (mCancelled) {
                    return
                }

                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()

                // onFinish runs once, and no further message is sent after it.
                if (millisLeft <= 0) {
                    onFinish()
                    mCompleted = true
                } else {
                    val lastTickStart = SystemClock.elapsedRealtime()
                    onTick(millisLeft)
                    AppLogger.logger.logError("on Tick: $millisLeft")



                    // take into account user's onTick taking time to execute
                    val lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart
                    var delay: Long

                    // Last partial interval. Example: 700 left, a 1000 interval and an onTick of
                    // 50 give a 650 delay, landing at zero.
                    if (millisLeft < mCountdownInterval) {
                        // wait only for what is left, never a negative delay
                        delay = millisLeft - lastTickDuration
                        if (delay < 0) {
                            delay = 0
                        }
                    } else {
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        delay = mCountdownInterval - lastTickDuration
                        // Example: a 1000 interval with a 2300 onTick gives -1300, then -300, then
                        // 700, skipping to the next boundary.
                        while (delay < 0) {
                            delay += mCountdownInterval
                        }
                    }
                    this.sendMessageDelayed(this.obtainMessage(MSG), delay)
                }
            }
        }
    }

    companion object {
        private const val MSG = 1
    }
}
