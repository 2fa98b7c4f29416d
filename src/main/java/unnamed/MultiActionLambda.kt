/*
 * Packs thirty single-argument functions into one class, and the kind number fixed at construction
 * picks the behaviour. The companion object holds one instance for each kind from 0 to 29. Each
 * call goes through invoke, which first casts the argument to the type its kind expects, so an
 * argument of the wrong type throws ClassCastException before anything else runs. The kinds fall
 * into groups: casts that do nothing, logging stubs that return null, entry formatters, fixed
 * AudioVideoObserver callbacks, Permission conversion and a CorruptionException handler.
 */
package unnamed

import android.animation.Animator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.o
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * Single-argument functions; [kind] selects which one [invoke] runs.
 */
class MultiActionLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Kind is matched against 0 to 28. Any other value, including 29 and negatives, falls to the
     * else branch and is handled as a CorruptionException. Branches that only act on the argument
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 only check that the argument is an Animator; a null or any other
                // object makes the cast throw.
                p1 as Animator
                Unit
            }

            1 -> {
                p1 as Animator
                Unit
            }

            2 -> {
                val activity = p1 as Activity
                ActivityRegistry.activities.remove(activity)
                Unit
            }

            3 -> {
                // The String cast is the only use of the argument: the warning is logged and null
                // is returned whatever was passed.
                p1 as String

                Log.w("CaptionRenderProvider", "Adding additional Caption renderers not supported")
                null
            }

            4 -> {
                // Kind 4 builds key, " : ", value. An array value is expanded element by element,
                // so key "ids" with arrayOf(1, 2) gives "ids : [1, 2]", and a null value prints as
                // null. A null or non-String key makes the cast throw.
                val (k, v) = p1 as Map.Entry<*, *>
                "${k as String} : ${if (v is Array<*>) Arrays.toString(v) else v}"
            }
            5 -> {
                // Kinds 5 to 12 and 16 to 20 cast the argument to AudioVideoObserver and fire one
                // callback with fixed arguments.
                val o = p1 as AudioVideoObserver
                o.onAudioSessionStartedConnecting(false)
                Unit
            }
            6 -> {
                val o = p1 as AudioVideoObserver
                o.onAudioSessionStopped(
                    MeetingSessionStatus(MeetingSessionStatusCode.OK),
                )
                Unit
            }
            7 -> {
                val o = p1 as AudioVideoObserver
                o.onAudioSessionStarted(false)
                Unit
            }
            8 -> {
                val o = p1 as AudioVideoObserver
                o.onConnectionRecovered()
                Unit
            }

            9 -> {
                val o = p1 as AudioVideoObserver
                o.onConnectionBecamePoor()
                Unit
            }

            10 -> {
                val o = p1 as AudioVideoObserver
                o.onAudioSessionDropped()
                Unit
            }

            // Kinds 11 and 12 behave the same.
            11,
            12,
            -> {
                val o = p1 as AudioVideoObserver
                o.onAudioSessionCancelledReconnect()
                Unit
            }

            13,
            14,
            15,
            -> {
                // Kinds 13 to 15 never return a value: the argument goes to requireReceiver, and
                // then a NullPointerException is thrown.
                CommonHelpers.requireReceiver(p1)
                throw NullPointerException()
            }

            16 -> {
                val o = p1 as AudioVideoObserver
                // Kind 16 reports video started with VideoAtCapacityViewOnly, while kind 17
                // reports it with OK.
                o.onVideoSessionStarted(
                    MeetingSessionStatus(
                        MeetingSessionStatusCode.VideoAtCapacityViewOnly,
                    ),
                )
                Unit
            }
            17 -> {
                val o = p1 as AudioVideoObserver
                o.onVideoSessionStarted(
                    MeetingSessionStatus(MeetingSessionStatusCode.OK),
                )
                Unit
            }
            18 -> {
                val o = p1 as AudioVideoObserver
                // Kind 18 reports video stopped with VideoServiceFailed, and kind 19 with OK.
                o.onVideoSessionStopped(
                    MeetingSessionStatus(
                        MeetingSessionStatusCode.VideoServiceFailed,
                    ),
                )
                Unit
            }
            19 -> {
                val o = p1 as AudioVideoObserver
                o.onVideoSessionStopped(
                    MeetingSessionStatus(MeetingSessionStatusCode.OK),
                )
                Unit
            }
            20 -> {
                val o = p1 as AudioVideoObserver
                o.onVideoSessionStartedConnecting()
                Unit
            }
            // Kind 21 returns its argument unchanged, null included.
            21 -> p1

            22 -> {
                // prepareWrite is called on the builder before its instance and the string are
                // passed to o.r, and the built message is then wrapped in a Permission.
                val permission = p1 as String
                val builder = o.t()
                builder.prepareWrite()
                o.r(builder.instance as o, permission)
                val message = builder.build()
                Permission(message as o)
            }

            23 -> (p1 as Permission).v.s()

            24 -> {
                p1 as String

                Log.w("MetadataRenderProvider", "Adding additional Metadata renderers not supported")
                null
            }

            25 -> {
                // Kind 25 gives two spaces, the key's name, " = " and the value. A key named
                // "size" with value 3 gives "  size = 3". The key must be a NameKey.
                val (k, v) = p1 as Map.Entry<*, *>
                "  ${(k as NameKey).name} = $v"
            }

            26 -> {
                // Kind 26 ignores the Context and returns an empty list.
                p1 as Context
                emptyList<Any>()
            }

            27 -> {
                val entry = p1 as FieldEntry<*>
                PathFormatter.format(entry.path)
            }
            28 -> {
                // Kind 28 maps every String to "?".
                p1 as String
                "?"
            }
            else -> {
                val error = p1 as CorruptionException
                // The process name depends on API level. Level 33 and above use
                // Process.myProcessName, and 28 to 32 use Application.getProcessName; on 30, for
                // example, the latter is used. Older levels, or a null result, fall back to
                // ProcessNameProvider.legacyProcessName and then to an empty string. The exception
                // is logged, not rethrown, and a SessionPreferences built with true is returned.
                val sdk = Build.VERSION.SDK_INT
                var processName: String? = null
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName()
                } else if (sdk >= 28) {
                    processName = Application.getProcessName()
                }
                if (processName == null) {
                    processName = ProcessNameProvider.legacyProcessName() ?: ""
                }
                Log.w(
                    "FirebaseSessionsRepo",
                    "CorruptionException in sessions DataStore in " +
                        processName + '.',
                    error,
                )
                SessionPreferences(true)
            }
        }
    }

    companion object {
        /**
         * Every instance has arity 1. A kind number must match its branch in invoke, because
         * changing the number changes which branch runs.
         */
        @JvmField val ANIMATION_START_IGNORED = MultiActionLambda(1, 0)
        @JvmField val ANIMATION_END_IGNORED = MultiActionLambda(1, 1)
        @JvmField val ACTIVITY_REMOVED = MultiActionLambda(1, 2)
        @JvmField val CAPTION_RENDERER_UNSUPPORTED = MultiActionLambda(1, 3)
        @JvmField val MAP_ENTRY_FORMAT = MultiActionLambda(1, 4)
        @JvmField val AUDIO_SESSION_CONNECTING = MultiActionLambda(1, 5)
        @JvmField val AUDIO_SESSION_STOPPED = MultiActionLambda(1, 6)
        @JvmField val AUDIO_SESSION_STARTED = MultiActionLambda(1, 7)
        @JvmField val CONNECTION_RECOVERED = MultiActionLambda(1, 8)
        @JvmField val CONNECTION_POOR = MultiActionLambda(1, 9)
        @JvmField val AUDIO_SESSION_DROPPED = MultiActionLambda(1, 10)
        @JvmField val AUDIO_RECONNECT_CANCELLED = MultiActionLambda(1, 11)
        @JvmField val AUDIO_RECONNECT_CANCELLED_ALT = MultiActionLambda(1, 12)
        @JvmField val THROW_UNSUPPORTED_1 = MultiActionLambda(1, 13)
        @JvmField val THROW_UNSUPPORTED_2 = MultiActionLambda(1, 14)
        @JvmField val THROW_UNSUPPORTED_3 = MultiActionLambda(1, 15)
        @JvmField val VIDEO_SESSION_STARTED_AT_CAPACITY = MultiActionLambda(1, 16)
        @JvmField val VIDEO_SESSION_STARTED = MultiActionLambda(1, 17)
        @JvmField val VIDEO_SESSION_STOPPED_FAILED = MultiActionLambda(1, 18)
        @JvmField val VIDEO_SESSION_STOPPED = MultiActionLambda(1, 19)
        @JvmField val VIDEO_SESSION_CONNECTING = MultiActionLambda(1, 20)
        @JvmField val IDENTITY = MultiActionLambda(1, 21)
        @JvmField val PERMISSION_FROM_STRING = MultiActionLambda(1, 22)
        @JvmField val PERMISSION_TO_STRING = MultiActionLambda(1, 23)
        @JvmField val METADATA_UNSUPPORTED = MultiActionLambda(1, 24)
        @JvmField val METADATA_ENTRY_FORMAT = MultiActionLambda(1, 25)
        @JvmField val EMPTY_CONTEXT_LIST = MultiActionLambda(1, 26)
        @JvmField val SEGMENT_ENTRY_LABEL = MultiActionLambda(1, 27)
        @JvmField val STRING_QUESTION = MultiActionLambda(1, 28)
        /**
         * Kind 29 has no branch of its own, so the else branch serves it.
         */
        @JvmField val CORRUPTION_HANDLER = MultiActionLambda(1, 29)
    }
}
