package unnamed

// Held out of the build (see README): library-internal members (datatransport event store, health-connect service calls, camera surface, ...) of the types no app file constructs; only type 11 (workouts scroll) is built (WorkoutsActivity). The header also implemented: Consumer, EventStoreFunction, ResultCallback2, ServiceCallback, FutureResolver, Function6, GuardedSection.
// Original header line: ) : Consumer, EventStoreFunction, ResultCallback2, ServiceCallback, FutureResolver, Function6, GuardedSection,
// Moved verbatim from EventSyncCallback.kt.
internal fun EventSyncCallback.libraryBranches(id: Int): Any? = when (id) {

    /**
     * Both refs are read when the call happens, so values assigned after construction are used.
     * Nothing is launched while the source ref holds null.
     */
    override fun accept(value: Any?) {
        (source as Ref.ObjectRef<*>).element.let {
            (it as ResultLauncher?)?.launch(
                (payload as Ref.ObjectRef<*>).element
            )
        }
    }
    /**
     * Loads up to loadBatchSize events for the context's priority, then tops the batch up from the
     * other priorities in declaration order. Each stored event gets its metadata rows attached.
     */
    override fun applyToDatabase(value: Any?): Any? {
        val database = value as SQLiteDatabase
        val store = source as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val context = payload as EventContext
        val events = store.loadEvents(database, context, batchSize)
        // Fill the batch with events of the other priorities
        for (priority in EventPriority.values()) {
            if (priority != context.priority) {
                val size = events.size
                // The room left is recomputed after every priority. With a batch size of 100 and
                // 70 events loaded, only 30 are asked from the next priority.
                val remaining = config.loadBatchSize - size
                // Stop once the batch is full, so no further queries are run.
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds one selection for all loaded ids. Events with ids 4 and 7 give "event_id IN
        // (4,7)".
        val builder = StringBuilder("event_id IN (")
        for (index in 0 until events.size) {
            builder.append(events[index].id)
            if (index < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups the metadata rows by event id, creating each set on first use.
                var metadata = metadataByEvent[eventId]
                if (metadata == null) {
                    metadata = HashSet()
                    metadataByEvent[eventId] = metadata
                }
                metadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close()
        }
        // Attach the stored metadata to the loaded events
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Events with no metadata rows keep their original object.
            if (!metadataByEvent.containsKey(event.id)) {
                continue
            }
            val eventBuilder = event.event.toBuilder()
            val id = event.id
            for (metadata in metadataByEvent[id]!!) {
                eventBuilder.addMetadata(metadata.name, metadata.value)
            }
            val data = eventBuilder.build()
            // Replaces the entry through the iterator, so batch order and size are unchanged.
            iterator.set(StoredEvent(id, event.eventContext, data))
        }
        return events
    }
    /**
     * Turns the resolved surface list into a future. An empty list fails. A null entry fails with
     * the DeferrableSurface at the same index in payload, so both lists must share one order.
     */
    override fun apply(value: Any?): PendingTask {
        val list = value as List<*>
        (source as CaptureSession).let {
            RecordValidator.log(
                "SyncCaptureSessionBase",
                "[$it] getSurface done with results: $list"
            )
            if (list.isEmpty()) {
                return FailedFuture(IllegalArgumentException("Unable to open capture session without surfaces"), 0)
            } else if (list.contains(null)) {
                val surface: DeferrableSurface = (payload as ArrayList<*>)[list.indexOf(null)] as DeferrableSurface
                return FailedFuture(
                    SurfaceClosedException(
                        "Surface closed",
                        surface
                    ), 0
                )
            } else return FutureUtils.immediateFuture(list)
        }
    }
    /**
     * Marshals the binder call by hand. The write order must match what the service reads: token,
     * request, then the arguments, then the callback.
     */
    @Throws(RemoteException::class)
    override fun dispatch(service: IInterface, resultFuture: PendingOperation) {
        val healthService = service as HealthDataService
        when (type) {
            3 -> {
                (source as HealthServiceClient).let {
                    val permissions = payload as Set<*>
                    val request = ProtoRequest(
                        it.callingPackageName,
                        112,
                        it.context.getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE).getString(
                            "token",
                            null
                        ), AndroidCompat.isAppInForeground()
                    )
                    val permissionList: List<Permission>? =
                        permissions.map { Permission(it as androidx.health.platform.client.proto.o) }.toList()
                    val callback = HealthCallbackStub(resultFuture, 0)
                    val proxy = healthService as HealthDataServiceProxy
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                        ParcelHelper.writeTypedObject(data, request)
                        if (permissionList == null) {
                            // A count of -1 encodes a null list. Otherwise the count is followed
                            // by each entry.
                            data.writeInt(-1)
                        } else {
                            val size = permissionList.size
                            data.writeInt(size)
                            for (index in 0 until size) {
                                ParcelHelper.writeTypedObject(data, permissionList[index])
                            }
                        }
                        data.writeStrongInterface(callback)
                        // Flag 0 makes this a two-way call. readException rethrows any exception
                        // the service reported.
                        proxy.remote.transact(23, data, reply, 0)
                        reply.readException()
                    } finally {
                        // Both parcels are recycled even when the transaction throws.
                        reply.recycle()
                        data.recycle()
                    }
                }
            }

            else -> {
                (source as HealthServiceClient).let {
                    val serviceRequest = payload as ServiceRequest
                    val request = ProtoRequest(
                        it.callingPackageName,
                        112,
                        it.context.getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE).getString(
                            "token",
                            null
                        ), AndroidCompat.isAppInForeground()
                    )
                    val callback = HealthCallbackStub(resultFuture, 1)
                    val proxy = healthService as HealthDataServiceProxy
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    try {
                        // Same layout as the permissions call, but with a single request object in
                        // place of the list.
                        data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                        ParcelHelper.writeTypedObject(data, request)
                        ParcelHelper.writeTypedObject(data, serviceRequest)
                        data.writeStrongInterface(callback)
                        proxy.remote.transact(16, data, reply, 0)
                        reply.readException()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                }
            }
        }
    }
    /**
     * Type 8 deletes the given event ids. Any other type records each map entry as a dropped count
     * under its string key.
     */
    override fun execute(): Any? {
        return when (type) {
            8 -> {
                val store = (source as EventUploader).eventStore as EventStore
                val ids = payload as Iterable<*>
                // The statement is skipped for an empty id collection, so no empty IN list is
                // compiled.
                if (ids.iterator().hasNext()) {
                    store.getDatabase().compileStatement(
                        "DELETE FROM events WHERE _id in ${
                            EventStore.toInClause(
                                ids
                            )
                        }"
                    ).execute()
                }
                null
            }

            else -> {
                (source as EventUploader).let {
                    // Each value must be an Int and each key a String, or the casts throw.
                    for (entry in this.payload as HashMap<*, *>) {
                        (it.metricsCounter as EventStore).recordDropped(
                            (entry.value as Int).toLong(),
                            DropReason.INVALID_PAYLOD,
                            entry.key as String
                        )
                    }
                    null
                }
            }
        }
    }
    /**
     * The incoming update is ignored; the callback always receives the snapshot held in source.
     */
    override fun onResult(update: StatusUpdate) {
        val status = source as StatusSnapshot
        (payload as ResultCallback2).onResult(status)
    }
    /**
     * Type 5 stores the completer so it can be completed later. Type 7 hands the preview surface
     * to the request. Otherwise the block runs on the executor. The returned string only labels
     * the future.
     */
    override fun provideSurface(completer: Completer): Any = when (this.type) {
        5 -> (source as CameraSurfaceRequest).let {
            (payload as AtomicReference<Any?>).set(completer); "SurfaceRequest-surface-recreation(${it.hashCode()})"
        }

        7 -> (source as TextureViewPreview).let {
            RecordValidator.log("TextureViewImpl", "Surface set on Preview.")
            val surface = payload as Surface
            it.surfaceRequest.supplySurface(
                surface,
                Executors2.defaultExecutor(),
                SurfaceCallback(completer, 1)
            ); "provideSurface[request=${it.surfaceRequest} surface=$surface]"
        }

        else -> {
            val executor = source as ExecutorService
            val block = payload as Function0<*>
            // Shared with the runnable so a cancelled completer can be seen before or while the
            // block runs.
            val cancelled = AtomicBoolean(false)
            completer.addCancellationListener(
                CancelFlagRunnable(cancelled, 1),
                DirectExecutor.INSTANCE
            )
            executor.execute(TaskRunnable2(cancelled, completer, block))
            Unit
        }
    }

    else -> null
}
