/*
 * Stands between a player and a child media period, forwarding most calls unchanged while checking
 * the positions the child returns against endUs. prepare stores the caller's callback and
 * registers this object with the child, so the child's callbacks reach this object and are
 * forwarded with it as the period. selectTracks and seekToUs unwrap and rewrap the
 * ClippedSampleStream objects held in streams, and both clear the pending initial discontinuity.
 * readDiscontinuity reports that pending value once and then defers to the child.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.io.IOException;

/**
 * Wraps a MediaPeriod and hides everything at or after endUs. An endUs of Long.MIN_VALUE means
 * there is no end clip. Callbacks from the child are passed on with this wrapper as their source.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

  public final MediaPeriod mediaPeriod;
  /**
   * Wrappers handed out by the last selectTracks, one per stream slot; a slot is null when the
   * child gave no stream for it.
   */
  public ClippedSampleStream[] streams;
  /**
   * Set by prepare; onPrepared and onContinueLoadingRequested dereference it, so they require
   * prepare to have run first.
   */
  public MediaPeriod.Callback callback;
  /**
   * Starts at 0, which makes hasPendingInitialDiscontinuity true until selectTracks or seekToUs
   * stores the sentinel that marks no pending value.
   */
  public long initialDiscontinuityUs;
  public long endUs;

  public ClippingMediaPeriod(
      MediaPeriod mediaPeriod, long endUs) {
    this.mediaPeriod = mediaPeriod;
    streams = new ClippedSampleStream[0];
    initialDiscontinuityUs = 0L;
    this.endUs = endUs;
  }

  public boolean hasPendingInitialDiscontinuity() {
    // The comparison value is the sentinel that selectTracks, seekToUs and readDiscontinuity store
    // to mark that no discontinuity is waiting.
    return initialDiscontinuityUs != -9223372036854775807L;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    // A seek to 0 is returned as 0 without consulting the child.
    if (positionUs == 0) {
      return 0L;
    }
    long toleranceBeforeUs = Util.constrainValue(seekParameters.toleranceBeforeUs, 0, positionUs);
    long maxToleranceAfterUs;
    if (this.endUs == Long.MIN_VALUE) {
      maxToleranceAfterUs = Long.MAX_VALUE;
    } else {
      maxToleranceAfterUs = this.endUs - positionUs;
    }

    // The after-tolerance is capped at the distance to endUs, so the window ends at endUs; with
    // endUs 5,000,000 and positionUs 4,000,000, a requested 3,000,000 becomes 1,000,000. If
    // positionUs is already past endUs, the cap is negative and the clamp yields 0.
    long toleranceAfterUs = Util.constrainValue(seekParameters.toleranceAfterUs, 0, maxToleranceAfterUs);
    // A new SeekParameters object is built only when a clamp changed a value; otherwise the
    // caller's object is passed through.
    if ((toleranceBeforeUs != seekParameters.toleranceBeforeUs) || (toleranceAfterUs != seekParameters.toleranceAfterUs)) {
      seekParameters = new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
    }
    return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public void onPrepared(MediaPeriod videoPlayer) {
    MediaPeriod.Callback callback = this.callback;
    // The child reports itself as the period, but the player receives this wrapper instead.
    callback.onPrepared(this);
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    // Long.MIN_VALUE from the child passes through unchanged. A real position at or beyond endUs
    // is also turned into Long.MIN_VALUE, so with endUs 10,000,000 a buffered 12,000,000 reads as
    // Long.MIN_VALUE and 8,000,000 stays 8,000,000.
    if (bufferedPositionUs != Long.MIN_VALUE) {
      if (this.endUs != Long.MIN_VALUE) {
        if (bufferedPositionUs >= this.endUs) {
          return Long.MIN_VALUE;
        } else {
          return bufferedPositionUs;
        }
      } else {
        return bufferedPositionUs;
      }
    } else {
      return Long.MIN_VALUE;
    }
  }

  @Override
  public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] videoRendererArr,
      boolean[] streamResetFlags, long positionUs) {
    // Each incoming stream must be a ClippedSampleStream or null, since the cast throws
    // ClassCastException for any other type.
    streams = new ClippedSampleStream[videoRendererArr.length];
    SampleStream[] streamChildren = new SampleStream[videoRendererArr.length];
    for (int i = 0; i < videoRendererArr.length; i++) {
      streams[i] = (ClippedSampleStream) videoRendererArr[i];
      streamChildren[i] = streams[i] != null ? streams[i].childStream : null;
    }
    // The child receives its own unwrapped streams, and it may replace or null entries in
    // streamChildren, which the loop below reads back.
    long enablePositionUs = mediaPeriod.selectTracks(selections, mayRetainStreamFlags,
        streamChildren, streamResetFlags, positionUs);
    // Selecting tracks discards any pending initial discontinuity.
    this.initialDiscontinuityUs = -9223372036854775807L;

    // The child may move the enable position only to a non-negative value that does not pass
    // endUs.
    Checks.checkState(
        enablePositionUs == positionUs
            || (enablePositionUs >= 0L
                && (this.endUs == Long.MIN_VALUE || enablePositionUs <= this.endUs)));
    // Wrap the child streams again, reusing wrappers whose child stream is unchanged.
    for (int i = 0; i < videoRendererArr.length; i++) {
      if (streamChildren[i] == null) {
        streams[i] = null;
      } else if (streams[i] == null || streams[i].childStream != streamChildren[i]) {
        streams[i] = new ClippedSampleStream(this, streamChildren[i]);
      }
      // videoRendererArr is written back in place, so the caller sees the wrapped streams.
      videoRendererArr[i] = streams[i];
    }
    return enablePositionUs;
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public long seekToUs(long positionUs) {
    this.initialDiscontinuityUs = -9223372036854775807L;
    ClippedSampleStream[] currentStreams = streams;
    for (ClippedSampleStream childWrapper : currentStreams) {
      if (childWrapper != null) {
        // Each wrapper's sentEos flag is reset before the child seeks, so the seek starts with
        // every wrapper's flag cleared.
        childWrapper.sentEos = false;
      }
    }
    long seekUs = mediaPeriod.seekToUs(positionUs);
    // As in selectTracks, a moved seek position must be non-negative and within endUs.
    Checks.checkState(
        seekUs == positionUs
            || (seekUs >= 0
                && (this.endUs == Long.MIN_VALUE || seekUs <= this.endUs)));
    return seekUs;
  }

  @Override
  public void discardBuffer(long enablePositionUs, boolean toKeyframe) {
    mediaPeriod.discardBuffer(enablePositionUs, toKeyframe);
  }

  @Override
  public void onContinueLoadingRequested(MediaPeriod seekableSampleListener) {
    MediaPeriod.Callback iListener = this.callback;
    // Forwarded with this wrapper as the source period, like onPrepared.
    iListener.onContinueLoadingRequested(this);
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public long readDiscontinuity() {
    if (hasPendingInitialDiscontinuity()) {
      // The pending value is saved and cleared before the recursive call, so that call takes the
      // else branch and asks the child instead.
      long canceledPrepareTimeUs = this.initialDiscontinuityUs;
      this.initialDiscontinuityUs = -9223372036854775807L;
      long positionUs = readDiscontinuity();
      // The child's discontinuity wins over the saved value; the saved value is returned only when
      // the child reports none.
      return positionUs != -9223372036854775807L ? positionUs : canceledPrepareTimeUs;
    } else {
      long positionUs = mediaPeriod.readDiscontinuity();
      if (positionUs == -9223372036854775807L) {
        return -9223372036854775807L;
      } else {
        // A discontinuity from the child must lie between 0 and endUs; the sentinel returned above
        // skips this check.
        Checks.checkState(positionUs >= 0
            && ((this.endUs == Long.MIN_VALUE) || positionUs <= this.endUs));
        return positionUs;
      }
    }
  }

  @Override
  public void prepare(MediaPeriod.Callback iTrackSelector, long requestedPositionUs) {
    // Stored before the child's prepare call, so a callback that arrives during that call finds it
    // set.
    this.callback = iTrackSelector;
    mediaPeriod.prepare(this, requestedPositionUs);
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public boolean continueLoading(LoadingInfo lastLoaderSpan) {
    return mediaPeriod.continueLoading(lastLoaderSpan);
  }

  @Override
  public long getNextLoadPositionUs() {
    // Same mapping as getBufferedPositionUs: a next-load position at or beyond endUs is reported
    // as Long.MIN_VALUE.
    long bufferedPositionUs = mediaPeriod.getNextLoadPositionUs();
    if (bufferedPositionUs != Long.MIN_VALUE) {
      if (this.endUs != Long.MIN_VALUE) {
        if (bufferedPositionUs >= this.endUs) {
          return Long.MIN_VALUE;
        } else {
          return bufferedPositionUs;
        }
      } else {
        return bufferedPositionUs;
      }
    } else {
      return Long.MIN_VALUE;
    }
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }
}
