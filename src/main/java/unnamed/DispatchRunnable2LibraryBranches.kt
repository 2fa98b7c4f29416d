package unnamed

import com.google.firebase.perf.metrics.AppStartTrace

// Held out of the build (see README): selectors of DispatchRunnable2 that copy served libraries' internals (firebase-perf, CameraX, WorkManager, androidx.activity, material date picker) under renamed names and can't compile here; no file constructs these selectors; moved verbatim from DispatchRunnable2.kt.
internal fun DispatchRunnable2.libraryBranches(id: Int): Any? = when (id) {
            8 -> {
                val holder = first as SynchronizedImageReader
                val parent = second as ResultCallback2
                parent.onResult(holder)
                return
            }
            10 -> {
                val holder = AppStartTrace.q0
                val parent = first as AppStartTrace
                val parent2 = second as ProtoMessageBuilder
                // The trace message is built here and handed to the executor, so sending it stays
                // off the calling thread.
                val y = parent2.build() as ProtoMessage2
                val ck = AppState.FOREGROUND_BACKGROUND
                val v = parent.v
                val taskRunnable2 = TaskRunnable2(v, y, 2, ck)
                v.executor.execute(taskRunnable2)
                return
            }
            11 -> {
                val parent = first as EventDispatcher
                val a = MathUtils.value
                val messageQueue = parent.listener.component.messageQueue
                val flags = messageQueue.obtainFlags()
                // Flags are obtained from the same queue the task is enqueued on, and the task
                // carries the given string.
                val messageTask = MessageTask(flags, second as String, 0)
                messageQueue.enqueue(flags, 1012, messageTask)
                return
            }
            13 -> {
                val holder = first as CameraControlSession
                val parent = holder.registry
                val parent2 = second as CaptureCallbackBase
                val callbacks = parent.callbacks as HashSet<CaptureCallbackBase>
                // The callback is removed from both the set and the map so the two collections
                // keep the same members.
                callbacks.remove(parent2)
                val callbackMap = parent.callbackMap as ArrayMap<CaptureCallbackBase, *>
                callbackMap.remove(parent2)
                return
            }
            14 -> {
                val fd = first as CameraControlSession
                // The timestamp is taken before the capture task is built, so the task is measured
                // against the moment of the request.
                val nowNanos = fd.nowNanos()
                FuturePropagation.propagate(
                    true,
                    Spline.execute(CaptureTask(fd, nowNanos)),
                    second as Completer,
                    Executors2.defaultExecutor()
                )
                return
            }
            15 -> {
                val fd = first as CameraCallbackHolder
                // Matches are collected first and removed afterwards, because removing from a
                // HashSet while iterating it throws ConcurrentModificationException. Each matcher
                // satisfied by this result is dropped, so it fires at most once.
                val parent = HashSet<CaptureResultMatcher>()
                val matchers = fd.matchers as HashSet<CaptureResultMatcher>
                for (parent2 in matchers) {
                    if (parent2.matchesResult(second as TotalCaptureResult)) {
                        parent.add(parent2)
                    }
                }
                if (parent.isNotEmpty()) {
                    matchers.removeAll(parent)
                    return
                }
                return
            }
            16 -> {
                val holder = first as CameraControllerState
                val parent = holder.eglCore
                val parent2 = second as Completer
                // With no eglCore there is nothing to look up, so the completer finishes with
                // false instead of staying pending.
                if (parent == null) {
                    parent2.set(false)
                    return
                }
                val key = CameraControllerState.describe(parent)
                parent2.set(holder.useCaseRegistry.lookup(key))
                return
            }
            18 -> {
                val holder = first as CameraControllerState
                val parent = second as String
                holder.log("Use case $parent INACTIVE", null)
                val useCases = holder.useCaseRegistry.useCases as LinkedHashMap<String, UseCaseAttachInfo>
                // An unknown use case id changes nothing, but updateState still runs. A known one
                // is marked inactive and removed only when it is not retained.
                if (useCases.containsKey(parent)) {
                    val parent2 = useCases.get(parent)!!
                    parent2.active = false
                    if (!parent2.retained) {
                        useCases.remove(parent)
                    }
                }
                holder.updateState()
                return
            }
            19 -> {
                val holder = first as WorkManagerImpl
                val parent = second as UUID
                val uuid = parent.toString()
                // The cancel call takes the work id in its string form.
                WorkCanceller.cancel(holder, uuid)
                return
            }
            20 -> {
                val holder = first as Disposable
                // second may be null, while first is always disposed.
                val parent = second as Disposable?
                holder.dispose()
                parent?.dispose()
                return
            }
            24 -> {
                val parent = first as ComponentActivity
                val parent2 = second
                // The back dispatcher is registered as an observer on the activity it belongs to.
                parent.addObserverForBackInvoker(parent2 as OnBackPressedDispatcher)
                return
            }
            25 -> {
                val parent2 = second as Callback4
                val parent = first as SingletonProvider
                // The check runs outside the lock, so a second provide() call is rejected only
                // once the first has already set the delegate.
                if (parent.delegate !== SingletonProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var parent3: EventListener4? = null
                // The pending callbacks are taken and cleared, and the delegate is set, in one
                // locked step. A concurrent registration then either lands in the list taken here
                // or sees the delegate, never neither.
                synchronized(parent) {
                    parent3 = parent.pendingCallbacks
                    parent.pendingCallbacks = null
                    parent.delegate = parent2
                }
                // The pending callbacks are notified after the lock is released, so their code
                // never runs while this monitor is held.
                parent3!!.onValue(parent2)
                return
            }
            26 -> {
                val parent2 = second as Callback4
                val parent = first as ListenerRegistry2
                // While values is null, callbacks are parked in pending for later. Once values
                // exists, each callback is resolved at once with get() and its result stored.
                synchronized(parent) {
                    val values = parent.values
                    if (values == null) {
                        parent.pending.add(parent2)
                    } else {
                        values.add(parent2.get())
                    }
                    Unit
                }
                return
            }
            else -> {
                val holder = first as DatePickerInput
                val textInputLayout = holder.inputLayout
                val context = textInputLayout.context
                val string = context.getString(R.string.mtrl_picker_invalid_format)
                val string2 =
                    String.format(
                        context.getString(R.string.mtrl_picker_invalid_format_use),
                        (second as String).replace(' ', 160.toChar())
                    )
                val string3 =
                    context.getString(R.string.mtrl_picker_invalid_format_example)
                val arrayOfFormat =
                    arrayOfNulls<Any>(1)
                // The example date is the current time from CalendarProvider, shown in the same
                // dateFormat the input expects. This keeps the hint consistent with what parsing
                // accepts.
                val time = CalendarProvider.now().timeInMillis
                val value1 = Date(time)
                arrayOfFormat[0] = holder.dateFormat.format(value1).replace(' ', 160.toChar())
                // The error shows three lines: the invalid-format message, the pattern to use, and
                // today's date written in that pattern.
                textInputLayout.error =
                    "$string\n$string2\n${String.format(string3, *arrayOfFormat)}"
                val validator = holder.validator.config.strict
                holder.callback!!
                // The listener is told about the invalid input only after the error text has been
                // set on the layout.
                holder.listener.onInvalid()
                return
            }
}
