/*
 * Output buffer that wraps another cue timeline and shifts all of its times by a fixed offset, and
 * returns itself to a pool when released. Queries subtract offset from incoming times before
 * delegating, and add it to the event times that come back. The kind fixed at construction selects
 * the pool: a subtitle buffer pool reached through an owner reference, or a decoder's output
 * buffer array guarded by the decoder's lock.
 */
package unnamed;

import java.util.List;

public final class ShiftedSource extends DecodedBuffer implements CueTimeline {
    public CueTimeline source;
    public long offset;
    public final int kind;
    public Object owner;

    public ShiftedSource() {
        kind = 0;
    }

    public ShiftedSource(BufferDecoder decoder) {
        kind = 1;
        owner = decoder;
    }

    @Override // unnamed.CueTimeline
    public int eventTimeCount() {
        CueTimeline timeline = this.source;
        // source must be set before any query, because getClass() throws NullPointerException when
        // it is null.
        timeline.getClass();
        return timeline.eventTimeCount();
    }

    @Override // unnamed.CueTimeline
    public int nextEventTimeIndex(long timeUs) {
        CueTimeline timeline = this.source;
        timeline.getClass();
        // Converts the time into the source's frame: with offset 1000, a query at 5000 asks the
        // source about 4000.
        return timeline.nextEventTimeIndex(timeUs - this.offset);
    }

    @Override // unnamed.CueTimeline
    public long eventTime(int index) {
        CueTimeline timeline = this.source;
        timeline.getClass();
        // Applies the reverse shift: a source event at 4000 is reported at 5000 when offset is
        // 1000.
        return timeline.eventTime(index) + this.offset;
    }

    @Override // unnamed.CueTimeline
    public List cuesAt(long timeUs) {
        CueTimeline timeline = this.source;
        timeline.getClass();
        return timeline.cuesAt(timeUs - this.offset);
    }

    @Override // unnamed.DecodedBuffer
    public void release() {
        switch (kind) {
            case 0: {
                BufferOwnerRef ownerRef = (BufferOwnerRef) this.owner;
                ownerRef.getClass();
                SubtitleBufferPool pool = (SubtitleBufferPool) ownerRef.target;
                pool.getClass();
                // Resets the flags, the time and the wrapped source, so a reused buffer carries
                // nothing over from its previous use.
                this.flags = 0;
                this.timeUs = 0L;
                this.source = null;
                pool.availableBuffers.add(this);
                return;
            }
            default: {
                BufferDecoder decoder = (BufferDecoder) this.owner;
                synchronized (decoder.lock) {
                    this.flags = 0;
                    this.timeUs = 0L;
                    this.source = null;
                    // Stores this buffer at the current available count, then increments the
                    // count, stack-style.
                    int index = decoder.availableOutputBufferCount;
                    decoder.availableOutputBufferCount = index + 1;
                    decoder.availableOutputBuffers[index] = this;
                    // Notifies a thread waiting on the lock only when queued input exists and an
                    // output buffer is now free.
                    if (!decoder.queuedInputBuffers.isEmpty() && decoder.availableOutputBufferCount > 0) {
                        decoder.lock.notify();
                    }
                    return;
                }
            }
        }
    }
}
