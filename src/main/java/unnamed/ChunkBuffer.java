/*
 * Groups a list of items with a capacity of 5 and first and last time values.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkBuffer {
    public final ArrayList items = new ArrayList();
    public final int capacity = 5;
    public long firstTimeUs = 0;
    public long lastTimeUs = 0;
}
