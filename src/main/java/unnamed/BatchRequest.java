/*
 * Holds one batch: a header, metadata, a name, an item collection built by g43.v from the given
 * list, and four caller-supplied lists. The four lists are kept as the same objects under pending,
 * completed, failed and skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchRequest {
    public final ArrayList completed;
    public final ArrayList failed;
    public final lm2 header;
    public final bj5 metadata;
    public final String name;
    public final ArrayList pending;
    public final ArrayList skipped;
    public final long timestamp;
    public final g43 items;

    public BatchRequest(lm2 format, List list, bj5 segment, String str, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.header = format;
        this.items = g43.v(list);
        this.metadata = segment;
        this.name = str;
        this.pending = arrayList;
        this.completed = arrayList2;
        this.failed = arrayList3;
        this.skipped = arrayList4;
        // This constructor takes no time argument, so timestamp is always -1.
        this.timestamp = -1L;
    }
}
