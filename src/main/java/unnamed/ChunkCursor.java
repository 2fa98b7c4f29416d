/*
 * Steps through a range of media chunks and reports each chunk's start and end times in
 * microseconds. The times come from one of two sources: a SmoothStreaming stream element or a
 * segment index. The constructor used fixes the kind, and each time query casts the stored source
 * to match it. The range and currentIndex come from the superclass.
 */
package unnamed;

import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest;

public final class ChunkCursor extends IndexedChunkIterator {
    public final int kind;
    public final Object source;

    public ChunkCursor(SsManifest.StreamElement trackInfo, int fromIndex) {
        // The range runs from fromIndex to the last chunk, because chunkCount - 1 is the final
        // index. With 5 chunks and fromIndex 2, the range is 2 to 4.
        super(fromIndex, trackInfo.chunkCount - 1);
        kind = 1;
        this.source = trackInfo;
    }

    public ChunkCursor(SegmentIndexSource segmentIndex, long fromIndex, long toIndex) {
        super(fromIndex, toIndex);
        kind = 0;
        this.source = segmentIndex;
    }

    @Override
    public final long chunkStartTimeUs() {
        switch (this.kind) {
            case 1:
                ensureInBounds();
                return ((SsManifest.StreamElement) this.source).getStartTimeUs((int) this.currentIndex);
            default:
                ensureInBounds();
                return ((SegmentIndexSource) this.source).segmentStartTimeUs(this.currentIndex);
        }
    }

    @Override
    public final long chunkEndTimeUs() {
        switch (this.kind) {
            case 1:
                // The end time is the start plus this chunk's duration. The bounds check happens
                // inside chunkStartTimeUs, which runs first.
                return chunkStartTimeUs() + (((SsManifest.StreamElement) this.source).getChunkDurationUs((int) this.currentIndex));
            default:
                ensureInBounds();
                return ((SegmentIndexSource) this.source).segmentEndTimeUs(this.currentIndex);
        }
    }
}
