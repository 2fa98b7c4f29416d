package unnamed;

/**
 * Two sync modes, AUTO and MANUAL. Both pass 0, and the constructor discards it.
 */
public enum SyncMode {
    AUTO(0),
    MANUAL(0);

    SyncMode() {}

    SyncMode(int value) {}
}
