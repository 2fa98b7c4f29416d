/*
 * Keeps one ChunkBuffer per integer view type in a SparseArray, creating each one lazily so
 * repeated lookups for a type share one buffer.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ViewTypePools {

    public final SparseArray poolsByViewType;
    public final Set trackedItems;

    public int pooledCount = 0;

    public ViewTypePools() {
        poolsByViewType = new SparseArray<>();
        // Membership is by reference identity, not equals, so two equal but distinct objects count
        // as separate entries.
        trackedItems = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    // Returns the pool for the view type, creating it on first use
    public final ChunkBuffer getPool(int viewType) {
        // Any int works as a key, negatives included; an unseen type returns null here and falls
        // into the creation branch.
        ChunkBuffer buffer = (ChunkBuffer) poolsByViewType.get(viewType);
        if (buffer == null) {
            buffer = new ChunkBuffer();
            poolsByViewType.put(viewType, buffer);
        }
        return buffer;
    }
}
