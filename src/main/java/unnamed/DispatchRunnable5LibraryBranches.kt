package unnamed

// Held out of the build (see README): branches of DispatchRunnable5 that copy served libraries' internals (CameraX, LiveData, exoplayer/media3, transport, fragment) under renamed names and can't compile here; no file constructs these ids; moved verbatim from DispatchRunnable5.kt.
/**
 * types each case expects, so a mismatched pair throws ClassCastException. Any id above 28 falls
 * through to the surface-request cleanup at the end.
 */
internal fun DispatchRunnable5.libraryBranches(id: Int): Any? = when (id) {
			0 -> {
				val callback = argument as ResultForwarder
				val task = target as DeferredValue
				// A failure in compute() is passed to the completion instead of escaping on the
				// executor thread.
				try {
					callback.setResult(task.compute())
				} catch (e: Exception) {
					callback.completion.setException(e)
				}
			}

			2 -> ((target as LiveDataSource).liveData as MutableLiveData<*>).removeObserver(argument as ActiveObserverAdapter)

			3 -> {
				val task = target as ActiveObserverAdapter
				// Updates that arrive after the adapter went inactive are dropped.
				if (task.active.get()) {
					val state = argument as CameraStateUpdate
					val idle = StreamState.IDLE
					val holder = task.observer
					val closing = CameraState.CLOSING
					val current = state.cameraState

					// Any closing or closed camera state stops streaming. The pending flow is
					// cancelled once and cleared, and the flag is reset so a later open can start
					// a new flow.
					if (current === closing
						|| current === CameraState.CLOSED
						|| current === CameraState.RELEASING
						|| current === CameraState.RELEASED
					) {
						holder.updateState(idle)
						if (holder.streamingStarted) {
							holder.streamingStarted = false
							val pending = holder.flowFuture as ChainedFuture?
							if (pending != null) {
								pending.cancel(/* mayInterruptIfRunning = */false)
								holder.flowFuture = null
							}
						}
					} else if ((current === CameraState.OPENING
								|| current === CameraState.OPEN
								|| current === CameraState.PENDING_OPEN)
						&& !holder.streamingStarted
					) {
						holder.updateState(idle)
						val streamIds = ArrayList<Int>()
						val owner = holder.cameraInfo as CameraInfoHandle
						val chain = ChainedFuture.from(
							FutureAdapter.fromResolver(
								CallbackTask(
									holder,
									owner,
									8,
									streamIds
								)
							)
						)
						val flow = FutureTransforms.transformAsync(
								FutureTransforms.transformAsync(chain, StreamFlowStep(holder), ExecutorProvider.directExecutor()),
								FunctionAdapter(StreamFlowStep(holder), 27),
								ExecutorProvider.directExecutor()
							)
						// The future is stored before its listener is added and before the flag is
						// set, so a close that arrives later can find and cancel it.
						holder.flowFuture = flow
						val completion = CompletionCallback(holder, streamIds, owner, 14, false)
						flow.addListener(FutureCallbackRunnable(0, flow, completion), ExecutorProvider.directExecutor())
						holder.streamingStarted = true
					}
				}
			}

			5 -> {
				val event = target as UpdateEvent
				(argument as UpdateDispatcher).dispatch(event)
			}

			7 -> {
				val e = (target as IndexProvider).currentIndex()
				(argument as IndexListener).onIndexChanged(e)
			}

			14 -> (target as SurfaceRequestListener).onSurfaceRequested(argument as SurfaceRequestHandle)
			15 -> {
				((target as PreviewViewHolder).previewView as PreviewView).j0.onSurfaceRequested(argument as SurfaceRequestHandle)
			}

			16 -> {
				val registry = target as ListenerRegistry
				val event = argument as RegistryEvent
				// Listeners are notified while holding the registry lock, so the list cannot
				// change during the loop through code that takes the same lock.
				synchronized(registry.lock) {
					for (listener in registry.listeners as ArrayList<RegistryListener>) {
						listener.onEvent(event, false)
					}
				}
			}

			17 -> {
				// Handler.createAsync exists only from API 28; older versions fall back to a plain
				// main-looper handler.
				val handler =
					if (Build.VERSION.SDK_INT >= 28) AsyncHandlers.createAsync(Looper.getMainLooper())
					else Handler(Looper.getMainLooper())
				// max(1000, 1) is 1000, so the delay ranges from 5000 to 5999 ms, e.g. nextInt 312
				// gives 5312 ms.
				val nextInt = Random().nextInt(max(1000, 1))
				handler.postDelayed(
					ProfileInstallRunnable(
						argument as Context,
						2
					),
					(nextInt + 5000).toLong()
				)
			}

			19 -> {
				val period = target as ProgressivePeriod
				val headers = period.metadataHeaders
				val seekMapping = argument as SeekMapping
				period.seekMap = if (headers == null) seekMapping else UnseekableSeekMapping(-9223372036854775807L)
				// -9223372036854775807L (Long.MIN_VALUE + 1) marks an unknown duration. When the
				// mapping has none but the period already knows its duration, the known duration
				// is kept by wrapping the chosen mapping.
				if (seekMapping.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
					period.seekMap = DurationOverridingSeekMapping(period, period.seekMap)
				}
				period.durationUs = period.seekMap.getDurationUs()
				// A source counts as live only when its length is unknown and the mapping reports
				// no duration. The listener is told before preparation finishes.
				val live = !period.lengthKnown && seekMapping.getDurationUs() == -9223372036854775807L
				period.live = live
				period.dataType = if (live) 7 else 1
				period.listener.onSourceInfoRefreshed(period.durationUs, seekMapping.isSeekable(), period.live)
				if (!period.prepared) {
					period.maybeFinishPrepare()
				}
			}

			20 -> {
				// The upload is forced to the highest priority for this one call.
				val scheduler = target as TransportScheduler
				try {
					val holder = scheduler.transportHolder
					val priority = DeliveryPriority.HIGHEST
					val context = (holder.transportContext as TransportContextInfo).withPriority(priority)
					TransportRuntimeHolder.getInstance().uploader.upload(context, 1)
				} catch (e: Exception) {
					// Failures are ignored; the latch is released either way.
				}
				(argument as CountDownLatch).countDown()
			}

			21 -> {
				((target as ObserverList).observers as MutableList<RegisteredObserver>).remove(argument as RegisteredObserver)
			}

			22 -> {
				(target as FontRetrievalCallback).onFontRetrieved(argument as Typeface)
			}

			23 -> {
				val controller = target as androidx.fragment.app.d0
				val operation = argument as androidx.fragment.app.c0
				// The operation is removed from both collections.
				controller.b.remove(operation)
				controller.c.remove(operation)
			}

			24 -> {
				val obj: SphericalGLSurfaceView =
					(target as SphericalGLSurfaceView)
				val previousSurfaceTexture: SurfaceTexture? = obj.e0
				val previousSurface: Surface? = obj.f0
				val texture = argument as SurfaceTexture?
				val surface: Surface =
					Surface(texture)
				// The new texture and surface are installed before the old ones are released, so
				// nothing is left holding a surface that is already freed.
				obj.e0 = texture
				obj.f0 = surface
				val iterator = obj.c.iterator()
				if (iterator.hasNext()) {
					// No listener type is expected here, so any registered listener fails.
					UnreachableCast.fail(iterator.next())
					throw NullPointerException()
				}
				previousSurfaceTexture?.release()
				previousSurface?.release()
			}

			25 -> {
				val obj: androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView =
					(target as androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView)
				val previousSurfaceTexture: SurfaceTexture? = obj.e0
				val previousSurface: Surface? = obj.f0
				val texture = argument as SurfaceTexture?
				val surface: Surface =
					Surface(texture)
				obj.e0 = texture
				obj.f0 = surface
				// Each listener attaches the new surface before the previous surface is released
				// below.
				for (listener in obj.c as CopyOnWriteArrayList<SurfaceListenerAdapter>) {
					listener.player.attachSurface(surface)
				}
				previousSurfaceTexture?.release()
				previousSurface?.release()
			}

			27 -> {
				// The callback is read from the reference when this runs, not when the task was
				// created.
				val operation = target as PendingOperation
				((argument as AtomicReference<*>).get() as OperationCallback).onComplete(
					OperationResult(operation)
				)
			}

			else -> {
				val tracker = target as SurfaceRequestTracker
				val request = tracker.activeRequest
				// The active request is cleared only when it is this exact instance, so a newer
				// request is left in place.
				if (request != null && request === argument as SurfaceRequestHandle) {
					tracker.activeRequest = null
					tracker.activeSurface = null
				}

				// Any pending release task runs and is cleared whether or not the request matched.
				val releaseTask = tracker.releaseTask
				if (releaseTask != null) {
					releaseTask.release()
					tracker.releaseTask = null
				}
			}
}
