/*
 * Relays every ActionReceiver player-analytics callback to one replaceable listener, passing the
 * same arguments in the same order. The listener field is the only state. While it is null, each
 * callback does nothing, and nothing is queued, so events that arrive before a listener is set are
 * lost. Setting or swapping the listener takes effect from the next callback on. No callback is
 * transformed, merged or filtered on the way through.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlaybackException
import java.io.IOException

// Passes every callback on to listener when one is set.
class ForwardingAnalyticsListener : ActionReceiver {
    /**
     * Read through a safe call at the start of each callback, so assigning null stops forwarding
     * at once and a new value receives only later events.
     */
    var listener: ActionReceiver? = null

    override fun onVideoDimensionsChanged(
        eventTime: ArgumentFlags,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
        // Dimensions, rotation and pixel ratio are passed on as received; no rotation is applied
        // and no aspect ratio is worked out here.
        listener?.onVideoDimensionsChanged(
            eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio
        )
    }

    override fun onVideoDisabled(eventTime: ArgumentFlags, counters: DecoderCounters) {
        listener?.onVideoDisabled(eventTime, counters)
    }

    /**
     * Shares its arguments with onPlayerStateChanged, but each is forwarded only to its own
     * counterpart on the listener.
     */
    override fun onPlayWhenReadyChanged(eventTime: ArgumentFlags, playWhenReady: Boolean, playbackState: Int) {
        listener?.onPlayWhenReadyChanged(eventTime, playWhenReady, playbackState)
    }

    override fun onRenderedFirstFrame(eventTime: ArgumentFlags, output: Any, renderTimeMs: Long) {
        listener?.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    override fun onVideoDecoderInitialized(
        eventTime: ArgumentFlags,
        decoderName: String,
        initializationDurationMs: Long,
    ) {
        listener?.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs)
    }

    override fun onVideoEnabled(eventTime: ArgumentFlags, counters: DecoderCounters) {
        listener?.onVideoEnabled(eventTime, counters)
    }

    /**
     * Here the event time comes last, unlike most callbacks; the order is kept when forwarding.
     */
    override fun onDroppedVideoFrames(droppedFrames: Int, elapsedMs: Long, eventTime: ArgumentFlags) {
        listener?.onDroppedVideoFrames(droppedFrames, elapsedMs, eventTime)
    }

    override fun onLoadStarted(eventTime: ArgumentFlags, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        listener?.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onVolumeChanged(eventTime: ArgumentFlags, volume: Float) {
        listener?.onVolumeChanged(eventTime, volume)
    }

    override fun onAudioUnderrun(
        eventTime: ArgumentFlags,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long,
    ) {
        // Buffer size in bytes and in milliseconds travel as two separate values; neither is
        // derived from the other here.
        listener?.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
    }

    override fun onBandwidthEstimate(
        eventTime: ArgumentFlags,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
        listener?.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
    }

    override fun onAudioEnabled(eventTime: ArgumentFlags, counters: DecoderCounters) {
        listener?.onAudioEnabled(eventTime, counters)
    }

    override fun onMediaLoad(eventTime: ArgumentFlags, mediaLoadData: MediaLoadData) {
        listener?.onMediaLoad(eventTime, mediaLoadData)
    }

    override fun onLoadCompleted(eventTime: ArgumentFlags, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        listener?.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    /**
     * Kept separate from onLoadingChanged below; a listener receives whichever of the two the
     * source calls, without deduplication.
     */
    override fun onIsLoadingChanged(eventTime: ArgumentFlags, isLoading: Boolean) {
        listener?.onIsLoadingChanged(eventTime, isLoading)
    }

    override fun onPlayerStateChanged(eventTime: ArgumentFlags, playWhenReady: Boolean, playbackState: Int) {
        listener?.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
    }

    override fun onAudioDisabled(eventTime: ArgumentFlags, counters: DecoderCounters) {
        listener?.onAudioDisabled(eventTime, counters)
    }

    override fun onRepeatModeChanged(eventTime: ArgumentFlags, repeatMode: Int) {
        listener?.onRepeatModeChanged(eventTime, repeatMode)
    }

    override fun onTracksChanged(eventTime: ArgumentFlags, tracks: ActivePointerSet) {
        listener?.onTracksChanged(eventTime, tracks)
    }

    override fun onShuffleModeChanged(eventTime: ArgumentFlags, shuffleModeEnabled: Boolean) {
        listener?.onShuffleModeChanged(eventTime, shuffleModeEnabled)
    }

    override fun onIsPlayingChanged(eventTime: ArgumentFlags, isPlaying: Boolean) {
        listener?.onIsPlayingChanged(eventTime, isPlaying)
    }

    override fun onAudioDecoderInitialized(
        eventTime: ArgumentFlags,
        decoderName: String,
        initializationDurationMs: Long,
    ) {
        listener?.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs)
    }

    /**
     * The error is only handed on; it is not handled, logged or rethrown here.
     */
    override fun onPlayerError(eventTime: ArgumentFlags, error: ExoPlaybackException) {
        listener?.onPlayerError(eventTime, error)
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: ArgumentFlags, playbackSuppressionReason: Int) {
        listener?.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)
    }

    /**
     * Forwarded independently of onIsLoadingChanged; nothing links the two calls in this class.
     */
    override fun onLoadingChanged(eventTime: ArgumentFlags, isLoading: Boolean) {
        listener?.onLoadingChanged(eventTime, isLoading)
    }

    override fun onPlaybackParametersChanged(eventTime: ArgumentFlags, playbackParameters: PlaybackParameters) {
        listener?.onPlaybackParametersChanged(eventTime, playbackParameters)
    }

    override fun onLoadError(
        eventTime: ArgumentFlags,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {
        // Canceled loads are forwarded as well, with wasCanceled unchanged, so any filtering of
        // them is up to the listener.
        listener?.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }

    override fun onPlaybackStateChanged(eventTime: ArgumentFlags, state: Int) {
        listener?.onPlaybackStateChanged(eventTime, state)
    }

    override fun onSeekStarted(eventTime: ArgumentFlags, positionMs: Long) {
        listener?.onSeekStarted(eventTime, positionMs)
    }

    /**
     * Carries only the event time, so the listener gets no position with this call.
     */
    override fun onSeekProcessed(eventTime: ArgumentFlags) {
        listener?.onSeekProcessed(eventTime)
    }

    override fun onLoadCanceled(eventTime: ArgumentFlags, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        listener?.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onMetadata(eventTime: ArgumentFlags, metadata: TimedMetadata) {
        listener?.onMetadata(eventTime, metadata)
    }

    override fun onVideoInputFormatChanged(eventTime: ArgumentFlags, format: Format) {
        listener?.onVideoInputFormatChanged(eventTime, format)
    }

    override fun onDownstreamFormatChanged(
        eventTime: ArgumentFlags,
        mediaLoadData: MediaLoadData,
    ) {
        listener?.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onSurfaceSizeChanged(eventTime: ArgumentFlags, width: Int, height: Int) {
        listener?.onSurfaceSizeChanged(eventTime, width, height)
    }

    override fun onAudioSessionIdChanged(eventTime: ArgumentFlags, audioSessionId: Int) {
        listener?.onAudioSessionIdChanged(eventTime, audioSessionId)
    }

    /**
     * Same argument order as onDroppedVideoFrames, with the event time last; both are forwarded
     * separately.
     */
    override fun onDroppedFrames(count: Int, elapsedMs: Long, eventTime: ArgumentFlags) {
        listener?.onDroppedFrames(count, elapsedMs, eventTime)
    }

    override fun onAudioAttributesChanged(eventTime: ArgumentFlags, audioAttributes: AudioAttributes2) {
        listener?.onAudioAttributesChanged(eventTime, audioAttributes)
    }

    /**
     * The video size arrives as a PlaybackMetadata and is passed on without being read.
     */
    override fun onVideoSizeChanged(eventTime: ArgumentFlags, videoSize: PlaybackMetadata) {
        listener?.onVideoSizeChanged(eventTime, videoSize)
    }

    override fun onTimelineChanged(eventTime: ArgumentFlags, reason: Int) {
        listener?.onTimelineChanged(eventTime, reason)
    }

    override fun onAudioInputFormatChanged(eventTime: ArgumentFlags, format: Format) {
        listener?.onAudioInputFormatChanged(eventTime, format)
    }

    override fun onMediaItemTransition(
        eventTime: ArgumentFlags,
        mediaItem: MediaItemTimeline?,
        reason: Int,
    ) {
        // A null mediaItem is passed on as null, so the listener must accept it.
        listener?.onMediaItemTransition(eventTime, mediaItem, reason)
    }
}
