package unnamed

import com.google.firebase.perf.session.SessionManager
import org.amazon.chime.webrtc.EglBase
import org.amazon.chime.webrtc.EglRenderer

// Held out of the build (see README): kinds of SwitchRunnable that copy served libraries' internals (media3, camera2/CameraX, retrofit, fragment transitions, Chime webrtc, messaging, health-connect, WorkManager, firebase) under renamed names and can't compile here; no file constructs these kinds; moved verbatim from SwitchRunnable.kt.
internal fun SwitchRunnable.libraryBranches(id: Int): Any? = when (id) {
        // Any kind outside 0 to 28, negatives included, falls through to the settings write in the
        // else branch.
            13 -> {
                val initializer = target as EmojiInitializer
                val completer = value as LoaderCallback
                val threadPoolExecutor = extra as ThreadPoolExecutor
                try {
                    val obj = EmojiConfigFactory.create(initializer.context)
                    if (obj != null) {
                        val emojiMetadata = obj.metadataLoader as FontMetadataLoader
                        // The executor is stored under the metadata lock before load starts, so
                        // the load sees it.
                        synchronized(emojiMetadata.lock) {
                            emojiMetadata.executor = threadPoolExecutor
                        }
                        obj.metadataLoader.load(LoaderCallbackWrapper(completer, threadPoolExecutor))
                        return
                    }
                    // This is thrown inside the try, so a missing config also reaches onFailed and
                    // shuts the pool down.
                    throw RuntimeException("EmojiCompat font provider not available on this device.")
                } catch (th: Throwable) {
                    completer.onFailed(th)
                    // The pool is shut down only on failure. On success it stays with the wrapper
                    // given to load.
                    threadPoolExecutor.shutdown()
                }
                return
            }
            0 -> {
                val eventDispatcher = target as AudioEventDispatcher
                val collector = eventDispatcher.listener.player.analyticsCollector
                // The event time is read once, so the event and its action carry the same
                // timestamp.
                val eventTime = collector.currentPeriodEventTime()
                collector.sendEvent(
                    eventTime, 1009,
                    AnalyticsEventAction(eventTime, value as TrackFormat?, extra as DecoderReuseResult?, 1)
                )
                return
            }
            1 -> {
                // The callback goes into both the set and the executor map, keyed the same way.
                // Adding it again leaves the set unchanged and replaces its executor.
                val registry = (target as CameraController).sessionCallbacks
                val callback = extra as CaptureCallback?
                (registry.callbacks as HashSet<CaptureCallback?>).add(callback)
                (registry.callbackExecutors as ArrayMap<CaptureCallback?, Executor?>).put(callback, value as Executor?)
                return
            }
            2 -> {
                StateCallbackCompat.onSurfacePrepared(
                    (target as SessionStateCallbackWrapper).callback,
                    value as CameraCaptureSession?,
                    extra as Surface?
                )
                return
            }
            3 -> {
                val callback = target as PersonalizationCallback
                val str = value as String?
                val container = extra as ConfigSnapshot
                val personalization = callback.personalization
                val connector = (personalization.connectorProvider as ConnectorProvider).get() as AnalyticsLogger?
                if (connector != null) {
                    val optJSONObject = container.personalizationMetadata
                    // Empty metadata or empty configs log nothing.
                    if (optJSONObject.length() >= 1) {
                        val configNamespace = container.configs
                        if (configNamespace.length() >= 1) {
                            val jSONObject = optJSONObject.optJSONObject(str)
                            if (jSONObject != null) {
                                val optString = jSONObject.optString("choiceId")
                                // An empty choiceId means no assignment is logged.
                                if (!optString.isEmpty()) {
                                    val map = personalization.loggedChoiceIds as MutableMap<Any?, Any?>
                                    // The check and the put share one lock, so each choiceId is
                                    // recorded once per key even when callers race. An unchanged
                                    // choiceId returns before any event is logged.
                                    synchronized(map) {
                                        if (optString != personalization.loggedChoiceIds[str]) {
                                            personalization.loggedChoiceIds.put(str, optString)
                                        } else {
                                            return
                                        }
                                    }
                                    // Logging runs outside the lock, after the map already holds
                                    // the new choiceId.
                                    val bundle = Bundles.withString("arm_key", str)
                                    bundle.putString("arm_value", configNamespace.optString(str))
                                    bundle.putString("personalization_id", jSONObject.optString("personalizationId"))
                                    // An absent armIndex is sent as -1.
                                    bundle.putInt("arm_index", jSONObject.optInt("armIndex", -1))
                                    bundle.putString("group", jSONObject.optString("group"))
                                    val logger = connector as AnalyticsLoggerImpl
                                    logger.logEvent("fp", "personalization_assignment", bundle)
                                    val bundle2 = Bundle()
                                    bundle2.putString("_fpid", optString)
                                    logger.logEvent("fp", "_fpc", bundle2)
                                    return
                                }
                                return
                            }
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
            4 -> {
                val call = (target as ConnectionSession).call as ExecutorCall
                // Cancellation is checked when the result is delivered, so a call cancelled after
                // its response arrived still reports the "Canceled" failure.
                val canceled = call.delegate.isCanceled()
                val listener = value as ResultListener2
                if (canceled) {
                    listener.onFailure(call, IOException("Canceled"))
                    return
                } else {
                    listener.onSuccess(call, extra as Response2?)
                    return
                }
            }
            5 -> {
                val call2 = (target as ConnectionSession).call as ExecutorCall
                (value as ResultListener2).onFailure(call2, extra as Throwable?)
                return
            }
            6 -> {
                val batchModel = target as ViewGroup
                val baseModel = extra as androidx.fragment.app.c
                batchModel.endViewTransition(value as View?)
                baseModel.c.a.c(baseModel)
                return
            }
            7 -> {
                val transitionInfo = extra as androidx.fragment.app.g
                val fragment = (target as androidx.fragment.app.c0).c
                val fragment2 = (value as androidx.fragment.app.c0).c
                if (transitionInfo.o) {
                    fragment2.getEnterTransitionCallback()
                } else {
                    fragment.getEnterTransitionCallback()
                }
                return
            }
            8 -> {
                TransitionSupport.getBoundsOnScreen(value as View?, extra as Rect)
                return
            }
            9 -> {
                val camera = target as CameraCore
                // isActive is read when this runs, not when it was scheduled, so exactly one of
                // the two runnables runs.
                if (camera.isActive) {
                    (value as Runnable).run()
                } else {
                    (extra as Runnable).run()
                }
                return
            }
            10 -> {
                val update = value as ConfigUpdate?
                val completer = extra as FutureCompleter
                // Only RuntimeException reaches the completer. Any other throwable escapes run and
                // leaves the completer unset.
                try {
                    (target as CameraCore).controller.apply(update)
                    completer.set(null)
                    return
                } catch (e: RuntimeException) {
                    completer.setException(e)
                    return
                }
            }
            11 -> {
                EglRenderer.a(target as EglRenderer?, value as EglBase.Context?, extra as IntArray?)
                return
            }
            12 -> {
                EglRenderer.h(target as EglRenderer?, value as CountDownLatch?, extra as EglRenderer.FrameListener?)
                return
            }
            14 -> {
                val intent = value as Intent?
                val completion = extra as CompletionSource
                val enhancedIntentService = target as EnhancedIntentService
                try {
                    enhancedIntentService.c(intent)
                    return
                } finally {
                    // The completion result is set even when the handler throws; the throwable
                    // still propagates.
                    completion.setResult(null)
                }
            }
            17 -> {
                val healthService = target as HealthDataService
                val token = value as String?
                val tokenCallback = extra as PermissionTokenCallbackProxy
                // Mode 0 is private. commit writes synchronously, so the token is saved before the
                // remote call and stays saved if that call fails.
                healthService.context.getSharedPreferences("PermissionTokenManager.healthdata", 0).edit().putString("token", token).commit()
                try {
                    val obtain = Parcel.obtain()
                    try {
                        obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback")
                        // The oneway flag means no reply is read, which is why the reply parcel is
                        // null.
                        tokenCallback.remote.transact(1, obtain, null, 1 /* FLAG_ONEWAY */)
                    } finally {
                        // The parcel is recycled whether or not transact throws.
                        obtain.recycle()
                    }
                    return
                } catch (e2: RemoteException) {
                    Log.e("hx2", "HealthDataSdkService#setPermissionToken failed: " + e2.message)
                    return
                }
            }
            18 -> {
                val cancelled = target as AtomicBoolean
                val completer2 = value as FutureCompleter
                val task = extra as TaskBlock
                // The flag is checked once, before the task starts. When it is already set, the
                // completer is neither set nor failed here.
                if (!cancelled.get()) {
                    try {
                        task.invoke()
                        completer2.set(null)
                        return
                    } catch (e3: Throwable) {
                        completer2.setException(e3)
                        return
                    }
                }
                return
            }
            19 -> {
                val liveData = (target as BillingRetryAction).liveData as MutableLiveData<Any?>
                val observer = value as LiveDataObserver?
                if (observer != null) {
                    liveData.removeObserver(observer)
                }
                liveData.observeForever(extra as LiveDataObserver)
                return
            }
            20 -> {
                val queueListener = target as PlayerQueueListener
                val immutableList = (value as ListBuilder).build()
                val collector = queueListener.analyticsCollector
                val player = collector.player
                val queueTracker = collector.queueTracker
                // The tracker keeps a frozen copy of the built list.
                queueTracker.queue = FrozenList.copyOf(immutableList)
                // On an empty queue the playing and reading ids keep their previous values.
                if (!immutableList.isEmpty()) {
                    queueTracker.playingPeriodId = immutableList.get(0) as MediaPeriodKey
                    queueTracker.readingPeriodId = extra as MediaPeriodKey
                }
                // The current period is recomputed only when it is unset, from the queue and
                // playing id just stored.
                if (queueTracker.currentPeriodId as MediaPeriodKey? == null) {
                    queueTracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriodId(
                        player,
                        queueTracker.queue as FrozenList,
                        queueTracker.playingPeriodId as MediaPeriodKey?,
                        queueTracker.period as TimelinePeriod
                    )
                }
                // Timelines are refreshed only after the period ids are settled.
                queueTracker.updateTimelines((player as PlayerImpl).currentTimeline())
                return
            }
            21 -> {
                val eventSource = target as EventSourceInfo
                val i = eventSource.windowIndex
                val listener = value
                val loadData = extra as LoadData?
                (listener as SourceEventListener).onEvent(i, eventSource.periodId, loadData)
                return
            }
            25 -> {
                val function0 = target as Function0<*>
                val liveData = value as MutableLiveData<Any?>
                val completer3 = extra as FutureCompleter
                try {
                    function0.invoke()
                    // postValue can be called off the main thread. The same SUCCESS object goes to
                    // the live data and the completer.
                    val success = OperationStates.SUCCESS
                    liveData.postValue(success)
                    completer3.set(success)
                    return
                } catch (e4: Throwable) {
                    liveData.postValue(FailureState(e4))
                    completer3.setException(e4)
                    return
                }
            }
            26 -> {
                val flowCollector2 = target as FlowCollector2
                val futureHolder = value as FutureHolder
                val workerRunnable = extra as WorkerRunnable
                // Starting at true means an interrupted or failed future still reschedules.
                var reschedule = true
                try {
                    reschedule = futureHolder.future.get() as Boolean
                } catch (e5: InterruptedException) {
                    // Keeps rescheduling when the result is unavailable.
                } catch (e6: ExecutionException) {
                    // Keeps rescheduling when the result is unavailable.
                }
                synchronized(flowCollector2.lock) {
                    val workId = ExceptionHelper.workIdOf(workerRunnable.workSpec)
                    val stringId = workId.id
                    // The identity check removes the entry only while it still maps to this
                    // runnable, so a newer runnable for the same id stays.
                    if (flowCollector2.workerFor(stringId) === workerRunnable) {
                        flowCollector2.removeWorker(stringId)
                    }
                    WorkLog.get().debug(FlowCollector2.TAG, FlowCollector2::class.java.simpleName + " " + stringId + " executed; reschedule = " + reschedule)
                    // Listeners are notified while the lock is still held, in list order.
                    for (listener in flowCollector2.listeners as ArrayList<ItemStateListener>) {
                        listener.onStateChanged(workId, reschedule)
                    }
                }
                return
            }
            28 -> {
                val context3 = value as Context?
                val parcelableSession = extra as ParcelableSession?
                SessionManager.b(target as SessionManager?, context3, parcelableSession)
                return
            }
            else -> {
                (target as SettingsCache).writeEntry(value as SettingsEditor?, extra as Map.Entry<*, *>?)
            }
}
