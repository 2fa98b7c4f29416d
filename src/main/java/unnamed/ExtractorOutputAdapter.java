/*
 * Connects an Extractor to per-track outputs. The first seek call initializes the extractor with
 * this adapter; the extractor then requests outputs through createRenderer, which builds one
 * TrackOutputState per track id and routes it to the state's default output or to one made by the
 * current factory. release() collects every track's format into formats, after which unknown track
 * ids are refused. Later seek calls seek the extractor again and point every existing track at an
 * output from the new factory.
 */
package unnamed;

import android.util.SparseArray;

/** Adapts {@link Extractor} outputs to {@link RenderHost} and {@link OutputHolder}. */
public final class ExtractorOutputAdapter
    implements RenderHost, OutputHolder {

  public static final IntCollector SEEK_MAP_PLACEHOLDER;

  static {
    IntCollector collector = new IntCollector();
    collector.normalize = new ServiceFactory();
    SEEK_MAP_PLACEHOLDER = collector;
  }

  public static final EmptyTimeline2 FORMAT_PLACEHOLDER = new EmptyTimeline2(0);

  public final Format defaultFormat;
  public final Extractor extractorOutput;
  public final int trackIdFilter;

  /**
   * Keyed by track id; each entry is a TrackOutputState.
   */
  public final SparseArray trackOutputs;

  /**
   * Set by seek and read by createRenderer, so tracks created after a seek use the factory and
   * offset of that call.
   */
  public ChunkExtractorFactory chunkExtractorFactory;
  public SeekMap seekMap;
  public Format[] formats;
  /**
   * False until the first seek has initialized the extractor; it then stays true and later seeks
   * take the re-seek branch.
   */
  public boolean tracksEnded;
  public long timestampOffsetUs;

  public ExtractorOutputAdapter(
      Extractor extractorOutput, int trackIdFilter, Format defaultFormat) {
    this.extractorOutput = extractorOutput;
    this.trackIdFilter = trackIdFilter;
    this.defaultFormat = defaultFormat;
    trackOutputs = new SparseArray();
  }

  @Override
  public void release() {
    // One slot per track, in the SparseArray's key order; checkNotNull fails if any track has no
    // format yet.
    Format[] trackFormats = new Format[trackOutputs.size()];
    for (int i = 0; i < trackOutputs.size(); i++) {
      Format sampleFormat = ((TrackOutputState) trackOutputs.valueAt(i)).format;
      Assertions.checkNotNull(sampleFormat);
      trackFormats[i] = sampleFormat;
    }
    this.formats = trackFormats;
  }

  @Override
  public TrackOutput createRenderer(int trackId, int trackType) {
    TrackOutputState trackOutputState = (TrackOutputState) trackOutputs.get(trackId);
    if (trackOutputState == null) {
      // New tracks are only accepted until release() has collected the formats.
      Assertions.checkState(formats == null);
      // A track gets defaultFormat only when its type equals trackIdFilter; for example, with a
      // filter of 2 a type-2 track starts with defaultFormat and a type-1 track with null.
      trackOutputState =
          new TrackOutputState(trackId, trackType,
              trackType == trackIdFilter ? defaultFormat : null);
      TrackOutput trackOutput;
      ChunkExtractorFactory chunkExtractorFactory = this.chunkExtractorFactory;
      long timestampOffsetUs = this.timestampOffsetUs;
      // Without a factory the track writes to its own default output, and the offset is not
      // recorded.
      if (chunkExtractorFactory == null) {
        trackOutput = trackOutputState.defaultTrackOutput;
      } else {
        trackOutputState.importRetryPolicy = timestampOffsetUs;
        trackOutput = chunkExtractorFactory.createTrackOutput(trackType);
        Format format = trackOutputState.format;
        if (format != null) {
          // A format that is already known is pushed to the new output at once, because the
          // extractor may not send it again.
          trackOutput.setFormat(format);
        }
      }
      trackOutputState.trackOutput = trackOutput;
      trackOutputs.put(trackId, trackOutputState);
    }
    // The same state object is returned for repeated requests with one track id.
    return trackOutputState;
  }

  @Override
  public void setListener(SeekMap seekMap) {
    this.seekMap = seekMap;
  }

  public void seek(
      ChunkExtractorFactory chunkExtractorFactory,
      long seekTimeUs,
      long timestampOffsetUs) {
    this.chunkExtractorFactory = chunkExtractorFactory;
    this.timestampOffsetUs = timestampOffsetUs;

    if (!tracksEnded) {
      extractorOutput.init(this);
      // On the first call the sentinel -9223372036854775807 means no seek is issued; on later
      // calls it seeks to position 0 instead.
      if (seekTimeUs != -9223372036854775807L) {
        extractorOutput.seek(0L, seekTimeUs);
      }
      tracksEnded = true;
    } else {
      extractorOutput.seek(0L,
          seekTimeUs == -9223372036854775807L ? 0L : seekTimeUs);
      // Existing tracks revert to their default output when the factory is null; otherwise each
      // gets a fresh output from the factory along with the new offset and any known format.
      for (int i = 0; i < trackOutputs.size(); i++) {
        TrackOutputState trackOutputState = (TrackOutputState) trackOutputs.valueAt(i);
        if (chunkExtractorFactory == null) {
          trackOutputState.trackOutput = trackOutputState.defaultTrackOutput;
        } else {
          trackOutputState.importRetryPolicy = timestampOffsetUs;
          TrackOutput trackOutput = trackOutputState.trackOutput =
              chunkExtractorFactory.createTrackOutput(trackOutputState.trackType);
          Format format = trackOutputState.format;
          if (format != null) {
            trackOutput.setFormat(format);
          }
        }
      }
    }
  }
}
