/*
 * Implements PlayerBackend by forwarding playback, volume, seek and track commands to a
 * MediaPlayerEngine that is built lazily on the first read of controller. The adapter registers
 * surfaceCallback with the PlaybackSurface when constructed and removes it in release. It keeps a
 * single ListenerMux, which setListener swaps on the engine. Track methods read the selector's
 * parameters under its lock, edit a TrackParametersBuilder copy and apply a new TrackParameters.
 * getCurrentPosition and getDuration dereference the listener, so setListener must run before
 * either of them.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashSet

import kotlin.Lazy

class ExoPlayerAdapter(
    val config: PlayerConfig,
    val surface: PlaybackSurface,
) : PlayerBackend {

    /**
     * Current mux; getCurrentPosition and getDuration use it with !!, so they throw until
     * setListener has been called.
     */
    var listener: ListenerMux? = null
    /**
     * Set true by start and false by release, pauseAndFinish and onFullscreenChanged; nothing in
     * this class reads it.
     */
    var started: Boolean = false

    /**
     * Constructing the adapter does not create the engine; the first access to controller does.
     */
    val controllerLazy: Lazy<Any?> = lazy(LazyFactory(this, 5))
    val eventCallback = ActionCallback(this, 18)
    val surfaceCallback = SurfaceCallbacks(this, 1)

    val controller: MediaPlayerEngine
        get() = controllerLazy.value as MediaPlayerEngine

    init {
        (surface.surfaceCallbacks.callbacks as LinkedHashSet<Any?>).add(surfaceCallback)
        surface.setSize(0, 0)
    }

    override fun setVolume(volume: Float) {
        controller.setVolume(volume)
    }

    override fun onPlaybackReady() {
        // Reading controller here also forces the lazy engine to be created if it has not been
        // yet.
        controller.internalState
    }

    override fun pause() {
        controller.pauseEngine()
    }

    override fun setListener(listener: ListenerMux) {
        // The previous mux is removed from both the engine's listener set and its registration
        // before the new one is attached.
        val current = this.listener
        if (current != null) {
            controller.listeners.remove(current)
            controller.removeListener(current)
        }

        this.listener = listener
        controller.addListener(listener)
        controller.config.analyticsCollector.listenerSet.add(listener)
    }

    override fun isPlaying(): Boolean {
        return controller.player.getPlayWhenReady()
    }

    /**
     * Disabling turns off every renderer of the type. Enabling turns on only renderers that have a
     * selection override for their track groups, and falls back to the first renderer when none
     * has one. Example: indices [1, 2] with an override only on 2 enable renderer 2; with no
     * overrides, renderer 1 is enabled.
     */
    override fun setTrackEnabled(
        type: TrackType,
        enabled: Boolean,
    ) {
        val playerConfig = controller.config
        val trackSelector = playerConfig.trackManager.selector as PlayerTrackSelector
        val mappedTrackInfo = trackSelector.currentMappedTracks as MappedTrackData?
        val rendererIndices = TrackManager.findTracks(type, 0, mappedTrackInfo).rendererIndices
        // No renderer handles this type, so the selector is left untouched.
        if (rendererIndices.isEmpty()) return
        val trackSelectionParameters = synchronized(trackSelector.lock) { trackSelector.parameters }
        val parametersBuilder = TrackParametersBuilder(trackSelectionParameters)
        var hasDisabled = false
        for (number in rendererIndices) {
            val index = (number as Number).toInt()
            if (!enabled) {
                parametersBuilder.setRendererDisabled(index, true)
                continue
            }

            val params = synchronized(trackSelector.lock) { trackSelector.parameters }
            val groups = (mappedTrackInfo!!.trackGroups as Array<TrackGroupCollection>)[index]
            val override = (params.selectionOverrides.get(index) as Map<*, *>?)?.get(groups) as TrackOverride?
            if (override != null) {
                parametersBuilder.setRendererDisabled(index, false)
                hasDisabled = true
            }
        }
        if (enabled && !hasDisabled) {
            val fallbackIndex = (rendererIndices[0] as Number).toInt()
            parametersBuilder.setRendererDisabled(fallbackIndex, false)
        }
        trackSelector.applyParameters(TrackParameters(parametersBuilder))
    }

    override fun getCurrentPosition(): Long {
        val listener = this.listener!!
        // Until the listener reports prepared, position and duration read as 0.
        if (!listener.isPrepared) return 0L
        return controller.player.getCurrentPosition()
    }

    override fun setPlaybackListener(callback: PlaybackListener?) {
        controller.playbackListener = callback
    }

    override fun getDuration(): Long {
        val listener = this.listener!!
        if (!listener.isPrepared) return 0L
        return controller.getDuration()
    }

    override fun release() {
        controller.release()
        started = false
        (surface.surfaceCallbacks.callbacks as LinkedHashSet<Any?>).remove(surfaceCallback)
    }

    override fun pauseAndFinish() {
        controller.setPlayWhenReady(false)
        started = false
    }

    override fun seekTo(timeMillis: Long) {
        controller.seekTo(timeMillis)
    }

    override fun onFullscreenChanged(fullscreen: Boolean) {
        val engine = controller
        // getAndSet makes the stop sequence run at most once per engine. The sequence drops
        // play-when-ready, updates audio focus, stops the player and marks the state STOPPED.
        // Later calls only clear started and handle the surface flag.
        if (!engine.stopped.getAndSet(true)) {
            val player = engine.player
            player.verifyApplicationThread()
            player.updatePlayWhenReady(
                player.audioFocusManager.updateAudioFocus(player.getPlaybackState(), false),
                1,
                false,
            )
            player.verifyApplicationThread()
            player.audioFocusManager.updateAudioFocus(1, player.getPlayWhenReady())
            player.stopInternal(null)
            val emptyItems = ImmutableItems.EMPTY
            val positionUs = player.playbackInfo.positionUs
            CueSnapshot(emptyItems)
            engine.setPlaybackState(PlaybackStatus.STOPPED)
        }
        started = false
        // In fullscreen, the listener is asked to clear this surface. The surface is held through
        // a WeakReference so that the request does not keep it alive.
        if (fullscreen) {
            listener?.apply {
                clearSurfaceRequested = true
                surfaceToClear = WeakReference(surface)
            }
        }
    }

    override fun setRepeatMode(repeatMode: Int) {
        val player = controller.player
        player.verifyApplicationThread()
        // Nothing is sent when the mode is unchanged. Otherwise the internal player gets message
        // 11, and listeners receive queued event 8 only at flushEvents, after available commands
        // are recomputed.
        if (player.repeatMode != repeatMode) {
            player.repeatMode = repeatMode
            val messageHandler = player.internalPlayer.messageHandler
            val pending = MessageHandler.obtainPendingMessage()
            pending.message = messageHandler.handler.obtainMessage(11, repeatMode, 0)
            pending.sendToTarget()
            val event = RepeatModeEvent(repeatMode)
            val listeners = player.listeners
            listeners.queueEvent(8, event)
            player.updateAvailableCommands()
            listeners.flushEvents()
        }
    }

    override fun getPlaybackSpeed(): Float {
        val player = controller.player
        player.verifyApplicationThread()
        return player.playbackInfo.playbackParameters.speed
    }

    override fun setMediaSource(source: MediaSource2?) {
        // The listener is marked unprepared and playback is seeked to 0 before any new source is
        // set. A ready mediaSource takes priority over a uri; with neither, the source is cleared
        // and prepare is not called.
        listener?.apply {
            isPrepared = false
        }
        controller.seekTo(0L)
        val mediaSource = source?.mediaSource
        if (mediaSource != null) {
            controller.setMediaSource(mediaSource)
            controller.prepare()
            return
        }
        val uri = source?.uri
        if (uri != null) {
            controller.setUri(uri)
            controller.prepare()
            return
        }
        controller.setMediaSource(null)
    }

    override fun getVolume(): Float = controller.volume

    override fun reset() {
    }

    /**
     * The method returns silently when no renderer is found (-1), mapped info is null, the
     * renderer has no groups, or the group or track index is out of range. Example: indices [0,
     * 1], rendererIndex 1, group 0, track 2 disables renderer 0 and gives renderer 1 the override
     * (0, 2), enabled.
     */
    override fun setTrackOverride(type: TrackType, groupIndex: Int, trackIndex: Int) {

        val playerConfig = controller.config

        val trackSelector = playerConfig.trackManager.selector as PlayerTrackSelector
        val mappedTrackInfo = trackSelector.currentMappedTracks as MappedTrackData?

        val override = TrackManager.findTracks(type, groupIndex, mappedTrackInfo)
        val rendererIndex = override.rendererIndex
        if (rendererIndex == -1 || mappedTrackInfo == null) return
        val groups = (mappedTrackInfo.trackGroups as Array<TrackGroupCollection>)[rendererIndex]
        val selectedSize = groups.length
        if (selectedSize == 0) return
        val selectedGroup = override.groupIndex
        if (selectedSize <= selectedGroup) return

        val tracks = groups.get(selectedGroup)
        if (tracks.length <= trackIndex) return

        val current = synchronized(trackSelector.lock) { trackSelector.parameters }
        val builder = TrackParametersBuilder(current)
        for (number in override.rendererIndices) {
            val index = (number as Number).toInt()
            val overrides = builder.selectionOverrides
            val existing = overrides.get(index) as Map<*, *>?
            if (existing != null && !existing.isEmpty()) {
                // Existing overrides of every renderer of this type are dropped, so only the new
                // selection remains.
                overrides.remove(index)
            }
            if (rendererIndex != index) {
                builder.setRendererDisabled(index, true)
                continue
            }
            val selectionOverride = TrackOverride(selectedGroup, trackIndex)
            var map = overrides.get(index) as MutableMap<TrackGroupCollection, TrackOverride>?
            if (map == null) {
                map = HashMap()
                overrides.put(index, map)
            }
            // The override map is written only when the group is absent or maps to a different
            // override.
            if (!map.containsKey(groups) || !MediaUtil.areEqual(map[groups], selectionOverride)) {
                map[groups] = selectionOverride
            }
            builder.setRendererDisabled(index, false)
        }
        trackSelector.applyParameters(TrackParameters(builder))
    }

    override fun setTrackParameters(params: PlayerParameters) {
        val playerConfig = controller.config
        val trackSelector = playerConfig.trackManager.selector as PlayerTrackSelector
        // A TrackParameters argument is applied as is first. Every argument is then merged into a
        // copy of the selector's current parameters, and that copy is applied.
        when (params) {
            is TrackParameters -> trackSelector.applyParameters(params)
        }

        val current = synchronized(trackSelector.lock) { trackSelector.parameters }
        val builder = TrackParametersBuilder(current)
        builder.applyFrom(params)
        trackSelector.applyParameters(TrackParameters(builder))
    }

    override fun start() {
        controller.setPlayWhenReady(true)
        started = true
    }

    override fun stop() {
        // Stops through the same once-only path, without asking for the surface to be cleared.
        onFullscreenChanged(false)
    }

    /**
     * Returns the engine's buffered percentage.
     */
    override fun getBufferedPosition(): Int = controller.getBufferedPercentage()

    override fun setAudioAttributes(attributes: AudioAttributes2) {
        controller.setAudioAttributes(attributes)
    }
}
