/*
 * Batches RecyclerView adapter notifications by holding one pending operation and sending it only
 * when a different operation arrives or flush() is called. Consecutive change ranges with the same
 * payload that touch or overlap are merged into one range. flush() has to be called at the end for
 * the last pending operation to be delivered.
 */
package unnamed;

public final class UpdateBatcher {
    public final AdapterUpdateCallback adapter;
    // 0 = nothing pending, 1 = insert, 2 = remove, 3 = change
    public int opType = 0;
    /**
     * Both start and count are -1 until the first operation is recorded, and they are meaningful
     * only while opType is not 0.
     */
    public int startPosition = -1;
    public int itemCount = -1;
    public Object payload = null;

    public UpdateBatcher(AdapterUpdateCallback callback) {
        this.adapter = callback;
    }

    public final void flush() {
        int type = this.opType;
        if (type != 0) {
            AdapterUpdateCallback callback = this.adapter;
            if (type == 1) {
                // Inserts go through the callback's own onInserted, while removes and changes
                // notify the target adapter directly.
                callback.onInserted(this.startPosition, this.itemCount);
            } else if (type == 2) {
                ((androidx.recyclerview.widget.RecyclerView.Adapter) callback.target).notifyItemRangeRemoved(this.startPosition, this.itemCount);
            } else if (type == 3) {
                ((androidx.recyclerview.widget.RecyclerView.Adapter) callback.target).notifyItemRangeChanged(this.startPosition, this.itemCount, this.payload);
            }
            // Resetting opType to 0 makes a second flush do nothing and drops the payload
            // reference.
            this.payload = null;
            this.opType = 0;
        }
    }

    public final void onChanged(int position, int count, Object newPayload) {
        if (this.opType == 3) {
            int previousStart = this.startPosition;
            int previousCount = this.itemCount;
            // Merges when the ranges overlap or touch and the payload is the same object: a
            // pending start 5 with count 3 plus a change at 8 with count 2 gives start 5 and count
            // 5.
            if (position <= previousStart + previousCount) {
                int newEnd = position + count;
                if (newEnd >= previousStart && this.payload == newPayload) {
                    this.startPosition = Math.min(position, previousStart);
                    this.itemCount = Math.max(previousStart + previousCount, newEnd) - this.startPosition;
                    return;
                }
            }
        }
        // Any other case sends the pending operation first, then starts a new change range.
        flush();
        this.startPosition = position;
        this.itemCount = count;
        this.payload = newPayload;
        this.opType = 3;
    }

    public final void onMoved(int fromPosition, int toPosition) {
        // Moves are never batched; the pending operation is flushed first so notifications keep
        // their order.
        flush();
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.adapter.target).notifyItemMoved(fromPosition, toPosition);
    }
}
