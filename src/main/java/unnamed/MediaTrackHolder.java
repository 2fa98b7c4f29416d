package unnamed;

public final class MediaTrackHolder {
    public final MediaFormatHolder formatHolder;
    public final SampleReader sampleReader;
    public final j86 sampleWriter;
    /**
     * This field is not set by the constructor and starts at 0.
     */
    public int trackIndex;
    public final TrueHdFrameReader trueHdHelper;

    public MediaTrackHolder(MediaFormatHolder mediaFormatHolder, SampleReader sampleReader, j86 trackOutput) {
        this.formatHolder = mediaFormatHolder;
        this.sampleReader = sampleReader;
        this.sampleWriter = trackOutput;
        // Only TrueHD audio gets a frame reader. For every other MIME type this field is null, so
        // callers must check it.
        this.trueHdHelper = "audio/true-hd".equals(mediaFormatHolder.format.mimeType) ? new TrueHdFrameReader() : null;
    }
}
