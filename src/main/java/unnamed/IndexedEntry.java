package unnamed;

/**
 * Immutable holder. The index is stored as given without any range check.
 */
public final class IndexedEntry {
    public final int index;
    public final ItemPayload payload;
    public final RecordSource source;

    public IndexedEntry(RecordSource recordSource, int i, ItemPayload itemPayload) {
        this.source = recordSource;
        this.index = i;
        this.payload = itemPayload;
    }
}
