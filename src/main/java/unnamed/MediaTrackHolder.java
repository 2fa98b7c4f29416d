/*
 * Bundles what one media track needs while parsing: its track format, sample reader and output, an
 * index, and a TrueHD frame helper that exists only for TrueHD audio.
 */
package unnamed;

import androidx.media3.extractor.mp4.Track;

public final class MediaTrackHolder {
    public final Track formatHolder;
    public final SampleReader sampleReader;
    public final TrackOutput sampleWriter;
    public int trackIndex;
    public final TrueHdFrameReader trueHdHelper;

    public MediaTrackHolder(Track mediaFormatHolder, SampleReader sampleReader, TrackOutput trackOutput) {
        this.formatHolder = mediaFormatHolder;
        this.sampleReader = sampleReader;
        this.sampleWriter = trackOutput;
        // Calling equals on the literal means a null sample MIME type gives null here instead of
        // throwing. Any non-TrueHD track leaves the helper null, so readers of trueHdHelper must
        // check for null.
        this.trueHdHelper = "audio/true-hd".equals(mediaFormatHolder.format.sampleMimeType) ? new TrueHdFrameReader() : null;
    }
}
