package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the chunk indices fromIndex..toIndex. currentIndex starts one before fromIndex, so the cursor must be moved
 * before a chunk is read.
 */
public abstract class IndexedChunkIterator {
    public final long fromIndex;
    public final long toIndex;
    public long currentIndex;

    public IndexedChunkIterator(long fromIndex, long toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.currentIndex = fromIndex - 1;
    }

    /**
     * Throws unless the cursor stands on a chunk between fromIndex and toIndex.
     */
    public final void ensureInBounds() {
        if (this.currentIndex < this.fromIndex || this.currentIndex > this.toIndex) {
            throw new NoSuchElementException();
        }
    }

    public abstract long chunkStartTimeUs();

    public abstract long chunkEndTimeUs();
}
