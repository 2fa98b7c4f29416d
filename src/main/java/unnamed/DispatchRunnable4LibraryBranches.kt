package unnamed

import android.view.View
import com.valmedex.support.helper.extensions.setDefaultHintColor
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.sidesheet.SideSheetBehavior
import org.amazon.chime.webrtc.SurfaceTextureHelper

// Branches of DispatchRunnable4 that reach library internals no file or served artifact provides
// (ExoPlayer's audio-focus manager copy, SideSheetBehavior's private members, a video-call SDK);
// moved verbatim. Held out of the build.
internal fun DispatchRunnable4.libraryBranches(id: Int): Any? {
    val focusChange: Int = value
    return when (id) {
            0 -> {
                val holder: AudioFocusHolder = (target as FocusChangeListener).holder

                // value is an Android audio focus change: -3 can duck, -2 transient loss, -1 loss,
                // 1 gain; anything else is only logged.
                when (value) {
                    -3, -2 -> {
                        // For -3 the player is paused only when the attributes have usage 1;
                        // otherwise state 3 is set and the player is left alone.
                        if (value != -2) {
                            val audioAttributes: AudioAttributesConfig? = holder.attributes
                            if (!(audioAttributes != null && audioAttributes.usage == 1)
                            ) {
                                holder.setState(3)
                                return Unit
                            }
                        }
                        val audioFocusHolder: IAudioFocusListener? = holder.listener
                        if (audioFocusHolder != null) {
                            val player: CruiseExoPlayer = audioFocusHolder.player
                            val wasPlaying: Boolean = player.isPlayingRequested()
                            player.setPlayerState(
                                0,
                                if (wasPlaying) 2 else 1,
                                wasPlaying
                            )
                        }
                        // Both transient losses that pause the player end in state 2.
                        holder.setState(2)
                    }

                    -1 -> {
                        val audioFocusHolder1: IAudioFocusListener? = holder.listener
                        if (audioFocusHolder1 != null) {
                            val wasPlaying: CruiseExoPlayer = audioFocusHolder1.player
                            val isPlayingRequested: Boolean = wasPlaying.isPlayingRequested()
                            wasPlaying.setPlayerState(
                                -1,
                                if (isPlayingRequested) 2 else 1,
                                isPlayingRequested
                            )
                        }
                        // Permanent loss gives up focus after the player update instead of
                        // recording a transient state.
                        holder.abandonFocus()
                    }

                    1 -> {
                        // On gain the state is set before the player is updated.
                        holder.setState(1)
                        val audioFocusHolder2: IAudioFocusListener? = holder.listener
                        if (audioFocusHolder2 != null) {
                            val player2: CruiseExoPlayer = audioFocusHolder2.player
                            player2.setPlayerState(
                                1,
                                1,
                                player2.isPlayingRequested()
                            )
                        }
                    }

                    else -> ParcelUtils.logWarning(
                        focusChange,
                        "Unknown focus change type: ",
                        "AudioFocusManager"
                    )
                }
            }

            4 -> {
                val behavior: SideSheetBehavior<*> = target as SideSheetBehavior<*>
                val viewRef: View? = behavior.k0.get() as View?
                if (viewRef != null) {
                    behavior.z(viewRef, value, false)
                }
            }

            5 -> {
                SurfaceTextureHelper.c(target as SurfaceTextureHelper, value)
            }

            1 -> {
                (target as CaptureCallbackBase).onCaptureError(value)
            }
            2 -> {
                val sessions: Set<*> = target as LinkedHashSet<*>
                val callbackErrorCode: Int = value
                val iterator: Iterator<*> = sessions.iterator()

                while (iterator.hasNext()) {
                    val session: CaptureSession = iterator.next() as CaptureSession
                    // Only error code 5 releases surfaces; other codes walk the sessions and do
                    // nothing.
                    if (callbackErrorCode == 5) {
                        val lock: Any = session.lock
                        // The null check and the release both run under the session's lock.
                        synchronized(lock) {
                            if (session.canClose() && session.pendingSurfaces != null) {
                                session.logWarning("Close DeferrableSurfaces for CameraDevice error.")
                                val surfaces: Iterator<*> =
                                    session.pendingSurfaces!!.iterator()

                                while (surfaces.hasNext()) {
                                    val deferrableSurface: DeferrableSurface = surfaces.next() as DeferrableSurface
                                    deferrableSurface.release()
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                // A null target throws NullPointerException here.
                setDefaultHintColor((target as TextInputLayout?)!!, value)
            }

        else -> null
    }
}
