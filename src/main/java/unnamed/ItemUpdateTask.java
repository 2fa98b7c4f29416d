/*
 * Holds one pending update for an item and, when onUpdate runs, rebuilds that item's config only
 * if the item still has a host and its key still equals the stored key. The kind value chooses how
 * target and request are cast. Kind 0 is a screen item whose rebuild is bracketed by its busy
 * flag, 1 is a simple item, and any other value is a tracked item whose tracker then refreshes all
 * of its items.
 */
package unnamed;

import java.util.Objects;

public final class ItemUpdateTask implements UpdateCallback {
    public final Item target;
    /**
     * Selects the branch in onUpdate and must match the runtime class of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final String key;
    public final Request request;
    public final Options options;

    public ItemUpdateTask(Item target, String key, Request request, Options options,
                          int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.request = request;
        this.options = options;
    }

    @Override
    public final void onUpdate() {
        switch (kind) {
            case 0 -> {
                final ScreenItem screen = (ScreenItem) target;
                // Skips the rebuild when the item lost its host or was rebound to another key
                // after this task was made, and marks the screen inactive instead.
                if ((screen.getHost() != null) && Objects.equals(key, screen.getKey())) {
                    final ScreenState state = screen.state;

                    Threads.checkMainThread();
                    // busy is set before the rebuild and cleared after it, and checkMainThread is
                    // called before each of these writes.
                    state.busy = true;

                    screen.setActive(true);
                    screen.configBuilder =
                            screen.createScreenConfigBuilder(key, (ScreenRequest) request, options);
                    screen.updateConfig(screen.configBuilder.build());
                    screen.notifyChanged();

                    // state is read again rather than reusing the earlier local, so the clear and
                    // refresh reach whatever state the screen holds after the rebuild.
                    final ScreenState currentState = screen.state;
                    Threads.checkMainThread();
                    currentState.busy = false;
                    currentState.refresh();
                } else {
                    screen.setActive(false);
                }
            }
            case 1 -> {
                final SimpleItem item = (SimpleItem) target;
                if ((item.getHost() != null) && Objects.equals(key, item.getKey())) {
                    item.updateConfig(item.createConfigBuilder(key,
                            (SimpleRequest) request, options).build());
                    item.notifyChanged();
                }
            }
            default -> {
                final TrackedItem item = (TrackedItem) target;
                // Runs before the host and key check, so the reset happens even when the rebuild
                // is skipped.
                item.resetState();
                if ((item.getHost() != null) && Objects.equals(key, item.getKey())) {
                    item.updateConfig(item.createConfig(key, request, options));
                    item.notifyChanged();
                    final ItemTracker tracker = item.tracker;
                    Threads.checkMainThread();
                    // Every item registered with the tracker is refreshed, not only this target.
                    for (final Item receiver : tracker.items) {
                        tracker.refreshItem(receiver);
                    }
                }
            }
        }
    }
}
