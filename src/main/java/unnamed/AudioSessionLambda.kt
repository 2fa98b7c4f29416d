/*
 * Dispatches a single-argument callback by an integer selector, casting the stored target and the
 * argument to whatever each branch expects. Most branches forward an event to an observer or
 * listener, or cancel, resume or complete the target, and return Unit. Selector 5 builds a list of
 * audio output options from the target lister's AudioManager. Selector 7 is a predicate over map
 * entries. The fallback branch records a failure and unregisters the target store's file path
 * under a shared lock.
 */
package unnamed

import android.media.AudioManager
import android.view.View
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One-argument callback whose work is chosen by [selector] and applied to [target].
 */
class AudioSessionLambda(
    @JvmField val target: Any?,
    @JvmField val selector: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(owner: MapHolder, map: Map<*, *>) : this(map, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 and target to its own types, so a selector paired with the wrong
        // target or argument throws ClassCastException.
        when (selector) {
            0 -> {
                val observer = p1 as AudioSessionObserver
                val statusCode = (target as AudioStopEvent).statusCode
                // The stop event's raw status code is wrapped in a MeetingSessionStatus before it
                // is handed to the observer.
                observer.onAudioSessionStopped(MeetingSessionStatus(statusCode))
                return Unit
            }
            // Reports a started session with true, then logs through the target's logger, cast to
            // SessionLogger.
            1 -> {
                (p1 as AudioSessionObserver).onAudioSessionStarted(true)
                val callbacks = target as AudioClientCallbacks
                (callbacks.logger as SessionLogger).log(
                    "DefaultAudioClientObserver",
                    "Primary meeting demotion occurred from audio (on reconnect) but no primary meeting demotion callback is set"
                )
                return Unit
            }
            2 -> {
                (p1 as AttendeeListener).onSignalStrengthChanged(target as Array<SignalStrengthUpdate>)
                return Unit
            }
            3 -> {
                (p1 as AttendeeListener).onVolumeChanged(target as Array<VolumeLevelUpdate>)
                return Unit
            }
            4 -> {
                ArgumentChecks.requireValue(p1)
                val element = (target as Ref.ObjectRef<*>).element as Map<*, *>
                throw NullPointerException()
            }
            5 -> {
                ArgumentChecks.requireValue(p1)
                val lister = target as AudioDeviceLister
                val apiLevel = lister.apiLevel
                val speaker = MediaDeviceKind.AUDIO_BUILTIN_SPEAKER
                val wiredHeadset = MediaDeviceKind.AUDIO_WIRED_HEADSET
                val bluetooth = MediaDeviceKind.AUDIO_BLUETOOTH
                val handset = MediaDeviceKind.AUDIO_HANDSET
                val minApiLevel = lister.minApiLevel
                val audioManager = lister.audioManager as AudioManager
                // At or above minApiLevel, real output devices are listed through getDevices(2);
                // below it, a fixed list is built from AudioManager flags.
                if (apiLevel >= minApiLevel) {
                    // Earpiece (1) and telephony (18) outputs are listed only once
                    val handsetTypes = setOf(1, 18)
                    val list = ArrayList<AudioDeviceOption>()
                    val devices = audioManager.getDevices(2)
                    // headsetCount decides whether duplicate headsets are filtered, and hasHeadset
                    // decides whether handset entries are dropped after the loop.
                    var headsetCount = 0
                    var hasHeadset = false
                    var handsetAdded = false
                    for (info in devices) {
                        // wired headset (3), wired headphones (4), USB headset (22)
                        if (info.type == 3 || info.type == 4 || info.type == 22) {
                            headsetCount++
                            hasHeadset = true
                        }
                        if (handsetTypes.contains(info.type)) {
                            // Only the first earpiece or telephony device is kept; any later one
                            // skips the rest of the loop body.
                            if (handsetAdded) {
                                continue
                            }
                            handsetAdded = true
                        }
                        // Bluetooth A2DP (8) outputs are skipped
                        if (info.type != 8) {
                            val label = "${info.productName} (${AudioDeviceLister.typeName(info.type)})"
                            val kind = when (info.type) {
                                1 -> handset
                                2 -> speaker
                                3, 4 -> wiredHeadset
                                7, 8 -> bluetooth
                                18 -> handset
                                22 -> MediaDeviceKind.AUDIO_USB_HEADSET
                                else -> MediaDeviceKind.OTHER
                            }
                            list.add(AudioDeviceOption(label, kind, null))
                        }
                    }
                    // A single headset is never filtered; only two or more headset-type devices
                    // trigger DuplicateHeadsetFilter.
                    if (headsetCount > 1) {
                        list.removeIf(DuplicateHeadsetFilter.INSTANCE)
                    }
                    // When any wired or USB headset is present, handset entries are dropped.
                    // Example: earpiece (1), speaker (2) and wired headset (3) give handset,
                    // speaker and wired headset; the handset is then removed, leaving speaker and
                    // wired headset.
                    if (hasHeadset) {
                        val withoutHandset = ArrayList<AudioDeviceOption>()
                        for (device in list) {
                            if (device.type != handset) {
                                withoutHandset.add(device)
                            }
                        }
                        return withoutHandset
                    }
                    return list
                } else {
                    val list = ArrayList<AudioDeviceOption>()
                    // Speaker is always listed first, and wired headset and handset are mutually
                    // exclusive. Bluetooth is appended only when SCO is on, so a plugged headset
                    // with SCO off yields speaker, then wired headset.
                    list.add(AudioDeviceOption(AudioDeviceLister.typeName(2), speaker, null))
                    if (audioManager.isWiredHeadsetOn) {
                        list.add(AudioDeviceOption(AudioDeviceLister.typeName(3), wiredHeadset, null))
                    } else {
                        list.add(AudioDeviceOption("Handset", handset, null))
                    }
                    if (audioManager.isBluetoothScoOn) {
                        list.add(AudioDeviceOption(AudioDeviceLister.typeName(7), bluetooth, null))
                    }
                    return list
                }
                throw NullPointerException()
            }
            6 -> {
                ArgumentChecks.requireValue(p1)
                throw NullPointerException()
            }
            7 -> {
                val entry = p1 as Map.Entry<*, *>
                val keys = target as Collection<*>
                val view = entry.value as View
                // Returns true when the entry's View maps through ViewKeys.keyOf to a key
                // contained in target, which makes this a filter predicate for map entries.
                return keys.contains(ViewKeys.keyOf(view))
            }
            8 -> {
                (p1 as DataMessageListener).onDataMessageReceived(target as ReceivedDataMessage)
                return Unit
            }
            9 -> {
                val path = p1 as FilePath
                return (target as PathMappingFileSystem).onPathResult(path, "listRecursively")
            }
            10 -> {
                (target as PendingTask).cancel(false)
                return Unit
            }
            11 -> {
                (target as PendingJob).cancel(false)
                return Unit
            }
            12 -> {
                (target as ResumableCall).resumeWith(Result.success(Unit))
                return Unit
            }
            13 -> {
                (target as CompletionCallback).onComplete()
                return Unit
            }
            else -> {
                // A null argument means no error: state is updated only for a real Throwable, but
                // the file path is unregistered in both cases.
                val error = p1 as Throwable?
                if (error != null) {
                    (target as FileBackedStore).state.update(FailedState(error))
                }
                val lock = FileBackedStore.activeFilesLock
                val store = target as FileBackedStore
                // activeFiles is reached statically and shared across stores, so the removal
                // happens while holding activeFilesLock.
                synchronized(lock) {
                    FileBackedStore.activeFiles.remove(store.getFile().absolutePath)
                }
                return Unit
            }
        }
    }
}
