package unnamed

// Held out of the build (see README): types of DispatchRunnable3 that copy served libraries' internals (CameraX/camera2, transport, exoplayer, WorkManager) under renamed names and can't compile here; nothing constructs DispatchRunnable3; moved verbatim from DispatchRunnable3.kt.
internal fun DispatchRunnable3.libraryBranches(id: Int): Any? = when (id) {
            0 -> {
                val controller = (receiver as CameraControllerState)
                controller.pendingRequests.remove(first as PendingRequest<*>)
                val releaseFuture = controller.releaseRequest(first)
                (second as SurfaceOutputSpec).close()
                // The third listener runs on the completing thread once both the request release
                // and the surface close have finished.
                BaseState.combine(Arrays.asList(releaseFuture, BaseState.wrap(second.closeFuture))).addListener(
                    third as DispatchRunnable2, Executors2.direct()
                )
            }
            // Types 1 to 3 forward completed, progressed and failed capture events to the stored
            // callback.
            1 -> ((receiver as CameraCallbackHolder).callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted(
                first as CameraCaptureSession, second as CaptureRequest, third as TotalCaptureResult
            )
            2 -> ((receiver as CameraCallbackHolder).callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed(
                first as CameraCaptureSession, second as CaptureRequest, third as CaptureResult
            )
            3 -> ((receiver as CameraCallbackHolder).callback as CameraCaptureSession.CaptureCallback).onCaptureFailed(
                first as CameraCaptureSession, second as CaptureRequest, third as CaptureFailure
            )
            4 -> {
                val request = (first as SendRequest)
                val callback = (second as ErrorCallback)
                val event = (third as EventData)
                val scheduler = (receiver as EventScheduler)
                val logger: Logger = EventScheduler.LOGGER
                try {
                    val transportBackend = scheduler.backendRegistry.getBackend(request.backendName)
                    // A backend that is not registered is reported to the callback rather than
                    // thrown.
                    if (transportBackend == null) {
                        val error = "Transport backend \'" + request.backendName + "\' is not registered"
                        logger.warning(error)
                        callback.onError(IllegalArgumentException(error))
                    } else {
                        val extractContext = (transportBackend as BackendImpl).decorate(event)
                        val executor = scheduler.executor
                        val task = TaskCallback(scheduler, request, 2, extractContext)
                        val scheduleExecutor = executor as ScheduleExecutor
                        scheduleExecutor.submit(task)
                        // Passing null signals that the event was handed to the executor
                        // successfully.
                        callback.onError(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onError(e)
                }
            }
            5 -> (first as RequestHandler).handle(
                (receiver as EventPayload).id, second as Listener, third as MediaLoadData
            )
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val tasks = (receiver as List<TaskItem>)
                // Every task is processed with the worker id before all of them are scheduled
                // together.
                for (task in tasks) {
                    task.process((first as WorkerParams).id)
                }
                WorkSchedulers.schedule(second as Configuration, third as WorkDatabase, tasks)
            }
            else -> {
                val textureViewImpl = (receiver as TextureViewImpl)
                RecordValidator.debug(
                    "TextureViewImpl", "Safe to release surface."
                )
                // The pending callback is finished once and then cleared, so it cannot be finished
                // twice.
                textureViewImpl.pendingCallback?.let {
                    it.finish()
                    textureViewImpl.pendingCallback = null
                }
                (first as Surface).release()
                // Identity checks clear only the request and result this release belongs to; newer
                // ones stored meanwhile are kept.
                if (textureViewImpl.surfaceRequest === second) {
                    textureViewImpl.surfaceRequest = null
                }
                if (textureViewImpl.surfaceResult === third) {
                    textureViewImpl.surfaceResult = null
                }
            }
}
