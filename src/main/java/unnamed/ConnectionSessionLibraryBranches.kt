package unnamed

import com.bumptech.glide.manager.LifecycleRequestManagerRetriever
import com.google.android.gms.common.api.internal.BasePendingResult

// Held out of the build (see README): members of ConnectionSession that copy served libraries' internals
// (camera2 compat, media3 extractors, WorkManager, Glide, Firebase messaging/installations, fonts, health
// connect) under renamed names and can't compile here; moved verbatim from ConnectionSession.kt.
// Its header implemented: TimestampSearcher, ResponseCallback, FutureResultCallback,
// RequestManagerTreeNodeSource, MediaPlayerApi, ValueBinder. Only kind 18 (monthly progress report chart) stays.
// open class ConnectionSession(@JvmField val kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?): TimestampSearcher, ResponseCallback, FutureResultCallback, RequestManagerTreeNodeSource, MediaPlayerApi, ValueSelectedListener, ValueBinder {
internal fun ConnectionSession.libraryBranches(id: Int): Any? = when (id) {

    /**
     * Kind 12 watches the EditText with an EmojiInputWatcher and installs a process-wide editable
     * factory.
     */
    constructor(editText: EditText) : this(12, editText, null) {
        val watcher = EmojiInputWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation, so every EditText shares one factory. If the class lookup
        // fails, the factory is still installed and watcherClass stays unset.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.instanceLock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Both maps hold their keys weakly, so entries disappear once the keys are collected. They are
     * wrapped with synchronizedMap because failPending locks on the map objects themselves.
     */
    constructor() : this(
        23,
        Collections.synchronizedMap(WeakHashMap<Any?, Any?>()),
        Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
    )

    constructor(source: ModuleSource) : this(26, null, source)

    /**
     * Both arguments must be non-null. They are only checked, not stored, and the slots start with
     * an empty map and an empty list.
     */
    constructor(owner: RegistryOwner, registryContext: RegistryContext) : this(25, null, null) {
        Checks.checkNotNull(owner)
        Checks.checkNotNull(registryContext)
        primary = HashMap<Any?, Any?>()
        secondary = ArrayList<Any?>()
    }

    /**
     * One forwarder receives both the event-hub callbacks and the state callbacks of the new
     * player.
     */
    constructor(config: PlayerConfig) : this(13, CorePlayer(config), null) {
        val player = primary as CorePlayer
        val forwarder = PlayerEventForwarder(this, 17)
        player.eventHub.callback = forwarder
        player.stateCallback = forwarder
    }

    constructor(database: WorkDatabase_Impl) : this(0, database, null) {
        secondary = WorkTagInsertion(database, 6)
        PreparedStatementHolder(database, 19)
    }

    /**
     * Holds one output slot per format. All slots are null until createTracks fills them.
     */
    constructor(formats: List<*>) : this(20, formats, arrayOfNulls<TrackOutputSink>(formats.size))

    /**
     * The camera system service may be absent, so primary can be null.
     */
    constructor(context: Context, params: CameraCompatParams) : this(
        1,
        context.getSystemService("camera") as CameraManager?,
        params
    )

    constructor(source: PrimarySource, factory: EntryFactory, store: EntryStore) : this(17, null, null) {
        val counter = EntryCounter()
        val record = StateRecord()
        record.first = factory
        record.second = store
        record.third = counter
        record.entries = ConcurrentHashMap<Any?, Any?>()
        primary = source
        secondary = record
    }

    /**
     * The quirk lookup may return null, and in that case applyQuirks adds no extra sizes.
     */
    constructor(cameraId: String) : this(
        19,
        DeviceQuirkSet.QUIRKS.get(ExtraOutputSizeQuirk::class.java) as ExtraOutputSizeQuirk?,
        CameraIdHolder(cameraId, 6, false)
    )

    constructor(context: Context) : this(2, context, InlineExecutor(2))

    constructor(timestampAdjuster: ScrTimestampAdjuster) : this(3, timestampAdjuster, ParsableBytes())

    /**
     * Copies the time info for each flagged event type, keyed by that type. A flagged type with no
     * entry in eventTimes makes the cast throw.
     */
    constructor(flags: EventFlags, eventTimes: SparseArray<*>) : this(4, flags, null) {
        val flagBits: SparseBooleanArray = flags.flagBits
        val eventTimesByType = SparseArray<EventTimeInfo>(flagBits.size())
        for (i in 0 until flagBits.size()) {
            val eventType = flags.get(i)
            val eventTime = eventTimes.get(eventType) as EventTimeInfo
            eventTimesByType.append(eventType, eventTime)
        }
        secondary = eventTimesByType
    }

    /**
     * colors and offsets are parallel lists. offsets must be at least as long as colors, and any
     * extra offsets are ignored.
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) : this(15, IntArray(colors.size), FloatArray(colors.size)) {
        val size = colors.size
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = offsets[i] as Float
        }
    }

    /**
     * Two stops placed at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(15, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    /**
     * Three evenly spaced stops at 0, 0.5 and 1.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        15,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    constructor(owner: TimerOwner) : this(7, null, owner)

    companion object {
        @JvmField
        var serviceConnection: ServiceBindingConnection? = null

        @JvmField
        val bindLock = Any()

        // Equals Long.MIN_VALUE + 1 and marks that no timestamp has been read yet.
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        fun newDataTypeInstance(type: Class<*>): DataTypeRecord {
            try {
                return type.getDeclaredConstructor().newInstance() as DataTypeRecord
            } catch (e: Exception) {
                // InstantiationException and IllegalAccessException are subclasses of
                // ReflectiveOperationException. They must be tested first, or they would get the
                // generic linkage message. A missing no-argument constructor ends up in the
                // ReflectiveOperationException branch.
                if (e is InstantiationException) {
                    throw IllegalArgumentException("dataType doesn't have default constructor", e)
                }
                if (e is IllegalAccessException) {
                    throw IllegalArgumentException("dataType default constructor is not accessible", e)
                }
                if (e is ReflectiveOperationException) {
                    throw IllegalArgumentException("Linkage exception", e)
                }
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun acquireCrossProcessLock(context: Context): ConnectionSession? {
            // These are declared outside the try so the catch block can release whatever was
            // already acquired before returning null.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val openedChannel = RandomAccessFile(file, "rw").channel
                channel = openedChannel
                // lock() blocks until no other process holds the file lock. The channel stays open
                // inside the returned session because closing it would drop the lock.
                lock = openedChannel.lock()
                return ConnectionSession(9, openedChannel, lock)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are logged and turned
                // into a null result. Any other exception propagates to the caller.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (e2: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (e2: IOException) {
                    }
                }
                return null
            }
        }

        // Delivers the intent through a bound service, holding a wake lock while a foreground intent is handled.
        @JvmStatic
        fun bindToService(context: Context, intent: Intent, isForeground: Boolean): TaskResult {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            // One connection is shared by all calls and created lazily under bindLock.
            val connection = synchronized(bindLock) {
                if (serviceConnection == null) {
                    serviceConnection = ServiceBindingConnection(context)
                }
                serviceConnection!!
            }
            if (isForeground) {
                if (StateRecord.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakeLockHolder.syncObject) {
                        WakeLockHolder.checkAndInitWakeLock(context)
                        // The extra marks an intent that already holds the wake lock. A resend
                        // therefore does not acquire it a second time, and the listener added
                        // below receives the marked intent.
                        val wasWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!wasWakeful) {
                            WakeLockHolder.wakeLock.acquire(WakeLockHolder.acquireTimeoutMillis)
                        }
                        connection.sendIntent(intent).addOnCompleteListener(ReleaseWakeLockListener(intent, 3))
                    }
                } else {
                    connection.sendIntent(intent)
                }
                // Foreground intents return -1 immediately without waiting for the bound service
                // to finish.
                return CommonUtils.forResult(-1)
            }
            return connection.sendIntent(intent).continueWith(InlineExecutor(2), ResultContinuation(4))
        }
    }

    /**
     * A result code of 0 posts the typeface. Any other code posts a failure carrying that code.
     * Both are posted through the handler, never called directly.
     */
    fun onTypefaceResult(result: TypefaceLoadResult) {
        val resultCode = result.resultCode
        val callback = primary as FontLoadCallback?
        val handler = secondary as Handler
        if (resultCode == 0) {
            handler.post(TypefaceRetrievedTask(3, callback, result.typeface))
        } else {
            handler.post(RetrievalFailedTask(resultCode, 0, callback))
        }
    }

    /**
     * Works on a copy, so the stored record is never changed. The key is also flagged true in the
     * copy's entries.
     */
    override fun bind(value: PropertyValue): StateRecord {
        val record = (primary as StateRecord).copy()
        val key = secondary as String?
        record.put(key, value)
        (record.entries as HashMap<Any?, Any?>)[key] = true
        return record
    }

    override fun onSuccess(result: Any?) {
        val outcome = SurfaceOutcome(0, secondary as Surface?)
        (primary as ResultConsumer).accept(outcome)
    }

    override fun onFailure(t: Throwable) {
        // The state check expects every failure to be a RequestCancelledException. The surface is
        // then reported with outcome code 1.
        StateChecks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:" + "\n" + t, t is RequestCancelledException)
        val surface = secondary as Surface?
        val outcome = SurfaceOutcome(1, surface)
        (primary as ResultConsumer).accept(outcome)
    }

    override fun pause() {
        (primary as CorePlayer).setPlayWhenReady(false)
    }

    override fun setAudioAttributes(attributes: AudioAttrs) {
        (primary as CorePlayer).setAudioAttributes(attributes)
    }

    override fun getVolume(): Float {
        return (primary as CorePlayer).volume
    }

    override fun setVolume(volume: Float) {
        (primary as CorePlayer).setVolume(volume)
    }

    override fun restart() {
        (primary as CorePlayer).restartPlayback()
    }

    /**
     * The previous mux is detached from the player before the new one is attached, so only one mux
     * is registered at a time.
     */
    override fun setListenerMux(listenerMux: PlayerListenerMux) {
        val current = secondary as PlayerListenerMux?
        val player = primary as CorePlayer
        if (current != null) {
            player.listeners.remove(current)
            player.detachListener(current)
        }
        secondary = listenerMux
        player.addListener(listenerMux)
        player.playerHolder.analyticsCollector.listenerSet.add(listenerMux)
    }

    override fun isPlaying(): Boolean {
        return (primary as CorePlayer).exoPlayer.getPlayWhenReady()
    }

    override fun getDuration(): Long {
        // setListenerMux must have run first, or the !! throws. Before the mux reports it is
        // prepared, this returns 0.
        val listenerMux = (secondary as PlayerListenerMux?)!!
        return if (!listenerMux.isPrepared) 0L else (primary as CorePlayer).exoPlayer.getDuration()
    }

    override fun getCurrentPosition(): Long {
        val listenerMux = (secondary as PlayerListenerMux?)!!
        return if (!listenerMux.isPrepared) 0L else (primary as CorePlayer).getCurrentPosition()
    }

    /**
     * Each new media clears the prepared flag and rewinds to 0. A media source takes precedence
     * over a URI. With neither, the source is cleared and prepare is not called.
     */
    override fun setMedia(media: MediaSpec?) {
        val listenerMux = secondary as PlayerListenerMux?
        if (listenerMux != null) {
            listenerMux.isPrepared = false
        }

        val player = primary as CorePlayer
        player.seekTo(0L)
        if (media != null) {
            val source = media.mediaSource
            if (source != null) {
                player.setMediaSource(source)
                player.prepare()
                return
            }
        }
        if (media != null) {
            val uri = media.uri
            if (uri != null) {
                player.setMediaUri(uri)
                player.prepare()
                return
            }
        }
        player.setMediaSource(null)
    }

    override fun seekTo(i: Long) {
        (primary as CorePlayer).seekTo(i)
    }

    override fun start() {
        (primary as CorePlayer).setPlayWhenReady(true)
    }

    override fun stop() {
        val player = primary as CorePlayer
        // getAndSet makes only the first call stop playback. Later calls do nothing.
        if (!player.stopped.getAndSet(true)) {
            val exoPlayer = player.exoPlayer
            exoPlayer.verifyApplicationThread()
            exoPlayer.updatePlayWhenReady(
                exoPlayer.audioFocusManager.updateAudioFocus(exoPlayer.getPlaybackState(), false),
                1,
                false
            )
            exoPlayer.verifyApplicationThread()
            exoPlayer.audioFocusManager.updateAudioFocus(1, exoPlayer.getPlayWhenReady())
            exoPlayer.stopInternal(null)
            val emptyCues = ImmutableSequence.EMPTY
            val positionUs = exoPlayer.playbackInfo.positionUs
            CueSet(emptyCues)
            player.setPlaybackState(PlayerState.STOPPED)
        }
    }

    /**
     * Empties the scratch buffer so bytes peeked before a seek are not searched again.
     */
    override fun onSeekFinished() {
        val bArr = ByteUtil.EMPTY_BYTE_ARRAY
        val scratch = secondary as ParsableBytes
        scratch.replaceData(bArr.size, bArr)
    }

    @Throws(IOException::class)
    override fun searchForTimestamp(input: ExtractorInputSource, targetTimestamp: Long): TimestampSearchResult {
        val position = input.position
        // The search reads at most 20000 bytes from the current position. For example, position
        // 5000 in an input of length 12000 gives a limit of 7000.
        val limit = Math.min(20000L, input.length - position).toInt()
        val scratch = secondary as ParsableBytes
        scratch.reset(limit)
        input.peekFully(scratch.data, 0, limit, false)
        var lastScrValuePositionScratchPosition = -1
        var lastScrValuePosition = -1
        var lastScrValue = TIME_UNSET
        // This scans one byte at a time until a 442 word is found. A pack's SCR is read only after
        // that word.
        while (scratch.bytesLeft() >= 4) {
            if (PsBytes.peekIntAt(scratch.position, scratch.data) != 442) {
                scratch.skipBytes(1)
                continue
            }
            scratch.skipBytes(4)
            val scr = ScrReader.readScrValueFromPack(scratch)
            if (scr != TIME_UNSET) {
                val scrValue = (primary as ScrTimestampAdjuster).adjustTsTimestamp(scr)
                // The first SCR past the target decides the result. If no earlier SCR was seen,
                // the result carries this timestamp with type -1. Otherwise it points at the
                // position recorded after the previous SCR, with type 0.
                if (scrValue > targetTimestamp) {
                    return if (lastScrValue == TIME_UNSET) {
                        TimestampSearchResult(scrValue, -1, position)
                    } else {
                        TimestampSearchResult(TIME_UNSET, 0, position + lastScrValuePosition)
                    }
                }
                // An SCR less than 100000 below the target counts as close enough. The search
                // stops at the current scratch position rather than continuing.
                if (100000L + scrValue > targetTimestamp) {
                    return TimestampSearchResult(TIME_UNSET, 0, position + scratch.position)
                }
                lastScrValuePosition = scratch.position
                lastScrValue = scrValue
            }
            // Each skip below jumps to bufferLimit when the remaining bytes cannot hold the next
            // field. That ends the outer loop instead of reading past the peeked data.
            val bufferLimit = scratch.limit
            // Skips the rest of the pack header, an optional system header and the following PES packets.
            run skipPack@{
                if (scratch.bytesLeft() < 10) {
                    scratch.setPosition(bufferLimit)
                } else {
                    scratch.skipBytes(9)
                    // Only the low three bits of this byte give the stuffing length, so 0 to 7
                    // bytes are skipped.
                    val stuffingLength = scratch.readUnsignedByte() and 7
                    if (scratch.bytesLeft() < stuffingLength) {
                        scratch.setPosition(bufferLimit)
                    } else {
                        scratch.skipBytes(stuffingLength)
                        if (scratch.bytesLeft() >= 4) {
                            // A 443 word is followed by a two-byte length. The whole header is
                            // skipped only if it fits in the buffer.
                            if (PsBytes.peekIntAt(scratch.position, scratch.data) == 443) {
                                scratch.skipBytes(4)
                                val headerDataLength = scratch.readUnsignedShort()
                                if (scratch.bytesLeft() < headerDataLength) {
                                    scratch.setPosition(bufferLimit)
                                    return@skipPack
                                }
                                scratch.skipBytes(headerDataLength)
                            }
                            while (scratch.bytesLeft() >= 4) {
                                val startCode = PsBytes.peekIntAt(scratch.position, scratch.data)
                                // The loop stops at the next 442 or 441 word, or at any word whose
                                // top three bytes are not 00 00 01.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                scratch.skipBytes(4)
                                if (scratch.bytesLeft() < 2) {
                                    scratch.setPosition(bufferLimit)
                                    break
                                }
                                val packetLength = scratch.readUnsignedShort()
                                // The packet length is clamped to the buffer limit, so a truncated
                                // last packet cannot move the position past the peeked data.
                                scratch.setPosition(Math.min(scratch.limit, scratch.position + packetLength))
                            }
                        } else {
                            scratch.setPosition(bufferLimit)
                        }
                    }
                }
            }
            lastScrValuePositionScratchPosition = scratch.position
        }
        // When every SCR found was below the target, the result uses the last one with type -2. It
        // points past the pack that held it.
        return if (lastScrValue != TIME_UNSET) {
            TimestampSearchResult(lastScrValue, -2, position + lastScrValuePositionScratchPosition)
        } else {
            TimestampSearchResult.NO_RESULT
        }
    }

    override fun toString(): String {
        // Only kind 22 gets the bounds text. Every other kind falls back to the default toString.
        when (kind) {
            22 -> {
                return "Bounds{lower=" + (primary as EdgeInsets?) + " upper=" + (secondary as EdgeInsets?) + "}"
            }
        }
        return super.toString()
    }

    override fun release() {
        (primary as CorePlayer).release()
    }

    override fun reset() {
    }

    /**
     * The callback always runs on the call's callbackExecutor, never on the thread that reported
     * the failure.
     */
    override fun onFailure(call: RemoteCall, t: Throwable) {
        val executorCall = secondary as ExecutorCall
        val callback = primary as ResponseCallback?
        executorCall.callbackExecutor.execute(CallbackDispatch(this, callback, 5, t))
    }

    /**
     * The response is handed to the callback on the call's callbackExecutor, like failures.
     */
    override fun onResponse(call: RemoteCall, response: CallResponse) {
        val executorCall = secondary as ExecutorCall
        val callback = primary as ResponseCallback?
        executorCall.callbackExecutor.execute(CallbackDispatch(this, callback, 4, response))
    }


    /**
     * The cancelled flag is set before the future is cancelled with interruption. Clearing primary
     * makes a repeated call do nothing.
     */
    fun cancelPending() {
        val pending = primary as ScheduledTaskHolder?
        if (pending != null) {
            (pending.cancelled as AtomicBoolean).set(true)
            (pending.future as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    fun contains(event: Int): Boolean {
        return (primary as EventFlags).flagBits.get(event)
    }

    /**
     * Each format gets a new id and track in list order. Only CEA-608 and CEA-708 MIME types pass
     * the argument check.
     */
    fun createTracks(extractorOutput: ExtractorOutputSink, idGenerator: TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = secondary as Array<TrackOutputSink?>
            if (i >= outputs.size) {
                return
            }
            idGenerator.generateNewId()
            idGenerator.maybeThrowUninitializedError()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[i] as TrackFormat
            val mimeType = format.sampleMimeType
            ArgumentChecks.checkArgument(
                "Invalid closed caption MIME type provided: $mimeType",
                "application/cea-608" == mimeType || "application/cea-708" == mimeType
            )
            var id = format.id
            // A format without an id takes the generator's current format id.
            if (id == null) {
                idGenerator.maybeThrowUninitializedError()
                id = idGenerator.formatId
            }
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.sampleMimeType = MimeTypeUtil.normalizeMimeType(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            output.format(TrackFormat(builder))
            outputs[i] = output
            i++
        }
    }

    /**
     * For example, a primary of "p" gives
     * "HealthData#p#androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE".
     */
    fun getServiceKey(): String {
        return StringJoins.appendAll(
            StringBuilder("HealthData#"),
            primary as String?,
            "#androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE"
        )
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getConcurrentCameraIds(): Set<Any?> {
        // Always returns an empty set.
        return emptySet()
    }

    override fun getDescendants(): Set<TrackedRequestManager> {
        val descendants = HashSet<TrackedRequestManager>()
        collectChildRequestManagers(primary as FragmentManager, descendants)
        return descendants
    }

    /**
     * Walks depth first, visiting child fragments before looking up the request manager for the
     * fragment's own lifecycle. Must run on the main thread.
     */
    fun collectChildRequestManagers(fragmentManager: FragmentManager, descendants: HashSet<TrackedRequestManager>) {
        val fragments = fragmentManager.fragments
        val size = fragments.size
        for (i in 0 until size) {
            val fragment: Fragment = fragments[i]
            collectChildRequestManagers(fragment.childFragmentManager, descendants)
            val lifecycle = fragment.lifecycle
            val retriever = secondary as LifecycleRequestManagerRetriever
            MainThreadChecks.assertMainThread()
            val requestManager = retriever.lifecycleToRequestManager.get(lifecycle) as TrackedRequestManager?
            if (requestManager != null) {
                descendants.add(requestManager)
            }
        }
    }

    fun process(intent: Intent): TaskResult {
        val rawData = intent.getStringExtra("gcm.rawData64")
        var isForeground = false
        if (rawData != null) {
            // The Base64 payload is replaced by its decoded bytes under "rawData", and the encoded
            // extra is removed, so the decode happens only once per intent.
            intent.putExtra("rawData", Base64.decode(rawData, 0))
            intent.removeExtra("gcm.rawData64")
        }

        val ctx = primary as Context
        // Compares against API level 26.
        val targetsO = ctx.applicationInfo.targetSdkVersion >= 26
        // Only this flag bit makes the intent count as foreground.
        if ((intent.flags and 0x10000000) != 0) {
            isForeground = true
        }

        // Apps targeting API 26+ deliver background intents by binding instead of starting the service.
        return if (targetsO && !isForeground) {
            bindToService(ctx, intent, isForeground)
        } else {
            val startService = ServiceStartCallable(1, ctx, intent)
            val executor = secondary as InlineExecutor
            CommonUtils.call(executor, startService)
                .continueWithTask(executor, BindFallbackContinuation(ctx, intent, isForeground))
        }
    }

    /**
     * One wrapper is kept per callback and reused. This is what lets
     * unregisterAvailabilityCallback find and disable the same wrapper later.
     */
    fun registerAvailabilityCallback(executor: CameraExecutor, callback: AvailabilityListener) {
        val params = secondary as CameraCompatParams
        val wrapperMap = params.wrapperMap as HashMap<Any?, Any?>
        val wrapper = synchronized(wrapperMap) {
            var existing = wrapperMap[callback] as AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = AvailabilityCallbackWrapper(executor, callback)
                wrapperMap[callback] = existing
            }
            existing
        }

        (primary as CameraManager).registerAvailabilityCallback(wrapper, params.compatHandler as Handler?)
    }

    /**
     * The lock is released before the channel is closed. If release throws IOException, the close
     * is skipped and the error is only logged.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun unregisterAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        val wrapper: AvailabilityCallbackWrapper?
        if (callback != null) {
            val params = secondary as CameraCompatParams
            val wrapperMap = params.wrapperMap as HashMap<Any?, Any?>
            wrapper = synchronized(wrapperMap) {
                wrapperMap.remove(callback) as AvailabilityCallbackWrapper?
            }
        } else {
            wrapper = null
        }

        // The wrapper is marked disabled under its own lock before the platform unregister. A null
        // callback unregisters a null wrapper.
        if (wrapper != null) {
            synchronized(wrapper.lock) {
                wrapper.disabled = true
            }
        }
        (primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    // Fails every pending result and task that is marked for failure, or all of them when forced.
    fun failPending(forceAll: Boolean, status: Status) {
        // Each map is copied while holding the map object's own monitor, the same lock that
        // Collections.synchronizedMap uses. The loops below then work on the copies without
        // holding any lock.
        val pendingResults = synchronized(primary as Map<*, *>) {
            HashMap<Any?, Any?>(primary as Map<*, *>)
        }
        val pendingTasks = synchronized(secondary as Map<*, *>) {
            HashMap<Any?, Any?>(secondary as Map<*, *>)
        }
        for (entry in pendingResults.entries) {
            if (forceAll || entry.value as Boolean) {
                (entry.key as BasePendingResult<*>).forceFailureUnlessReady(status)
            }
        }
        for (entry in pendingTasks.entries) {
            if (!forceAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskCompletionHandle).trySetException(ApiException(status))
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            // The platform CameraAccessException is rethrown as the compat exception.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera(cameraId: String, executor: CameraExecutor, callback: CameraDevice.StateCallback) {
        val callbackWrapper = StateCallbackWrapper(executor, callback)
        val params = secondary as CameraCompatParams
        try {
            (primary as CameraManager).openCamera(cameraId, callbackWrapper, params.compatHandler as Handler?)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Extra sizes are added before exclusion, so the exclusions below also remove any added size
     * that matches. The result keeps the input order, followed by any additions.
     */
    fun applyQuirks(sizes: Array<Size>, format: Int): Array<Size> {
        val filteredSizes = ArrayList<Size>(Arrays.asList(*sizes))
        if ((primary as ExtraOutputSizeQuirk?) != null) {
            val extraSizes: Array<Size> =
                if (format == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) &&
                    "moto e5 play".equals(Build.MODEL, ignoreCase = true)
                ) {
                    arrayOf(Size(1440, 1080), Size(960, 720))
                } else {
                    arrayOf()
                }
            if (extraSizes.size > 0) {
                filteredSizes.addAll(Arrays.asList(*extraSizes))
            }
        }
        val holder = secondary as CameraIdHolder
        val excludedSizes: List<Size>
        // Without the excluded-sizes quirk, nothing is removed. With it, the list depends on the
        // brand, device, camera id and format.
        if ((DeviceQuirkSet.QUIRKS.get(ExcludedSizesQuirk::class.java) as ExcludedSizesQuirk?) == null) {
            excludedSizes = ArrayList()
        } else {
            val brand = Build.BRAND
            val isOnePlus6 = "OnePlus".equals(brand, ignoreCase = true) &&
                "OnePlus6".equals(Build.DEVICE, ignoreCase = true)
            val cameraId = holder.cameraId
            if (isOnePlus6) {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0" && format == 256) {
                    sizesToExclude.add(Size(4160, 3120))
                    sizesToExclude.add(Size(4000, 3000))
                }
                excludedSizes = sizesToExclude
            } else if (!"OnePlus".equals(brand, ignoreCase = true) ||
                !"OnePlus6T".equals(Build.DEVICE, ignoreCase = true)
            ) {
                if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                    val sizesToExclude = ArrayList<Size>()
                    if (cameraId == "0" && (format == 34 || format == 35)) {
                        sizesToExclude.add(Size(720, 720))
                        sizesToExclude.add(Size(400, 400))
                    }
                    excludedSizes = sizesToExclude
                } else if (ExcludedSizesQuirk.matchesPrimaryModel()) {
                    val sizesToExclude = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                sizesToExclude.add(Size(4128, 2322))
                                sizesToExclude.add(Size(3088, 3088))
                                sizesToExclude.add(Size(3264, 2448))
                                sizesToExclude.add(Size(3264, 1836))
                                sizesToExclude.add(Size(2048, 1536))
                                sizesToExclude.add(Size(2048, 1152))
                                sizesToExclude.add(Size(1920, 1080))
                            }
                        } else {
                            sizesToExclude.add(Size(4128, 3096))
                            sizesToExclude.add(Size(4128, 2322))
                            sizesToExclude.add(Size(3088, 3088))
                            sizesToExclude.add(Size(3264, 2448))
                            sizesToExclude.add(Size(3264, 1836))
                            sizesToExclude.add(Size(2048, 1536))
                            sizesToExclude.add(Size(2048, 1152))
                            sizesToExclude.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        sizesToExclude.add(Size(3264, 2448))
                        sizesToExclude.add(Size(3264, 1836))
                        sizesToExclude.add(Size(2448, 2448))
                        sizesToExclude.add(Size(1920, 1920))
                        sizesToExclude.add(Size(2048, 1536))
                        sizesToExclude.add(Size(2048, 1152))
                        sizesToExclude.add(Size(1920, 1080))
                    }
                    excludedSizes = sizesToExclude
                } else if (ExcludedSizesQuirk.matchesSecondaryModel()) {
                    val sizesToExclude = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                sizesToExclude.add(Size(2048, 1536))
                                sizesToExclude.add(Size(2048, 1152))
                                sizesToExclude.add(Size(1920, 1080))
                            }
                        } else {
                            sizesToExclude.add(Size(4128, 3096))
                            sizesToExclude.add(Size(4128, 2322))
                            sizesToExclude.add(Size(3088, 3088))
                            sizesToExclude.add(Size(3264, 2448))
                            sizesToExclude.add(Size(3264, 1836))
                            sizesToExclude.add(Size(2048, 1536))
                            sizesToExclude.add(Size(2048, 1152))
                            sizesToExclude.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        sizesToExclude.add(Size(2576, 1932))
                        sizesToExclude.add(Size(2560, 1440))
                        sizesToExclude.add(Size(1920, 1920))
                        sizesToExclude.add(Size(2048, 1536))
                        sizesToExclude.add(Size(2048, 1152))
                        sizesToExclude.add(Size(1920, 1080))
                    }
                    excludedSizes = sizesToExclude
                } else if (!"REDMI".equals(brand, ignoreCase = true) ||
                    !"joyeuse".equals(Build.DEVICE, ignoreCase = true)
                ) {
                    // On devices the quirk matches but this code does not recognise, a warning is
                    // logged and nothing is excluded.
                    CommonUtils.logWarning(
                        "ExcludedSupportedSizesQuirk",
                        "Cannot retrieve list of supported sizes to exclude on this device."
                    )
                    excludedSizes = Collections.emptyList()
                } else {
                    val sizesToExclude = ArrayList<Size>()
                    if (cameraId == "0" && format == 256) {
                        sizesToExclude.add(Size(9280, 6944))
                    }
                    excludedSizes = sizesToExclude
                }
            } else {
                val sizesToExclude = ArrayList<Size>()
                if (cameraId == "0" && format == 256) {
                    sizesToExclude.add(Size(4160, 3120))
                    sizesToExclude.add(Size(4000, 3000))
                }
                excludedSizes = sizesToExclude
            }
        }
        if (!excludedSizes.isEmpty()) {
            // removeAll drops every size equal to an excluded one, including duplicates.
            filteredSizes.removeAll(excludedSizes)
        }
        // An empty result is only logged and is still returned.
        if (filteredSizes.isEmpty()) {
            CommonUtils.logWarning("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
        }
        return filteredSizes.toTypedArray()
    }

    fun getTagsForWorkSpecId(s: String): ArrayList<String> {
        // The statement has one bound argument, at index 1.
        val acquire = SqliteQueryHolder.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        acquire.bindString(1, s)
        val database: WorkDatabase = primary as WorkDatabase_Impl
        // Throws if called from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val query: Cursor = DbQueryUtil.query(database, acquire)
        return try {
            val tags = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                tags.add(query.getString(0))
            }
            tags
        } finally {
            query.close()
            acquire.release()
        }
    }

    else -> null
}
