/*
 * Handles key events in a mode fixed at construction. Modes 0 to 3 react to key-up events for a
 * VideoControlsTv target, and any other mode passes each event to a list of listeners. A handler
 * returns true only for keys it consumes, so unhandled keys and events other than key-up carry on
 * to the view's default handling.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsTv
import java.util.ArrayList

class VideoControlsKeyListener private constructor(
    val mode: Int,
    val target: Any
) : View.OnKeyListener {

    constructor(tv: VideoControlsTv, i: Int) : this(i, tv)

    /**
     * Starts with an empty list as target; any stops at the first listener that returns true, so
     * later listeners never see that event, and an empty list yields false.
     */
    constructor() : this(4, ArrayList<View.OnKeyListener>())

    override fun onKey(view: View?, i: Int, event: KeyEvent?): Boolean = when (mode) {
        0 -> {
            val v: DefaultVideoControls = target as VideoControlsTv
            // Acts only while u0 is false: DPAD_CENTER or MEDIA_PLAY_PAUSE calls o() and consumes
            // the event.
            if (!v.u0 && event != null && event.action == KeyEvent.ACTION_UP) {
                when (i) {
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        v.o()
                        true
                    }
                    else -> false
                }
            } else false
        }
        1 -> {
            if (event != null && event.action == KeyEvent.ACTION_UP) {
                val v = target as VideoControlsTv
                when (i) {
                    // Back-like keys are consumed, after calling i(), only when u0 is true and s0
                    // is null.
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_ESCAPE, 263 -> {
                        if (v.u0 && v.s0 == null) {
                            v.i()
                            true
                        } else false
                    }
                    else -> {
                        // Every other key calls u() but still returns false, so the event
                        // continues to other handlers.
                        v.u()
                        false
                    }
                }
            } else false
        }
        2 -> {
            if (event != null && event.action == KeyEvent.ACTION_UP) {
                val v = target as VideoControlsTv
                when (i) {
                    KeyEvent.KEYCODE_MEDIA_PLAY -> {
                        v.n()
                        true
                    }
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                        v.m()
                        true
                    }
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        v.o()
                        true
                    }
                    // Consumed without further action.
                    KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_BUTTON_R1,
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_BUTTON_L1 -> true
                    // Guarded by B0, p0.a() runs only when o0 is null or not active, yet the key
                    // is consumed either way; the fast-forward branch mirrors this with C0,
                    // isReady and p0.c().
                    KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_BUTTON_L2 -> {
                        if (v.B0) {
                            val eventListener = v.o0
                            if (eventListener == null || !eventListener.isActive())
                                v.p0.a()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_BUTTON_R2 -> {
                        if (v.C0) {
                            val eventListener = v.o0
                            if (eventListener == null || !eventListener.isReady())
                                v.p0.c()
                        }
                        true
                    }
                    else -> false
                }
            } else false
        }
        3 -> {
            val v = target as VideoControlsTv
            // Reacts only when the event comes from the view returned by h(); left and right
            // repeat the rewind and fast-forward logic of mode 2.
            if (view == v.h() && event != null && event.action == KeyEvent.ACTION_UP) {
                when (i) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (v.B0) {
                            val eventListener = v.o0
                            if (eventListener == null || !eventListener.isActive())
                                v.p0.a()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (v.C0) {
                            val eventListener = v.o0
                            if (eventListener == null || !eventListener.isReady())
                                v.p0.c()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        v.o()
                        true
                    }
                    else -> false
                }
            } else false
        }
        else -> {
            (target as ArrayList<View.OnKeyListener>).any { it.onKey(view, i, event) }
        }
    }

}
