/*
 * Runnable that reports a DecoderCounters object to the player's analytics. Kind 0 sends event
 * 1007 against the reading snapshot. Any other kind sends event 1013 against the snapshot of the
 * currently playing period.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final EventDispatcher source;
    public final DecoderCounters stats;

    public DispatchTask(EventDispatcher owner, DecoderCounters counters, int id) {
        kind = id;
        source = owner;
        stats = counters;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // getClass serves only as a null check on source, so a null source throws before
                // any analytics work.
                source.getClass();
                PlaybackAnalytics analytics = source.listener.player.analytics;
                EventSnapshot snapshot = analytics.readingSnapshot();
                analytics.dispatch(snapshot, 1007, new CountersEvent(snapshot, stats, 0));
                break;
            }
            default: {
                EventDispatcher owner = source;
                DecoderCounters counters = stats;
                owner.getClass();
                // Taking the lock makes earlier updates to the counters visible here.
                synchronized (counters) {
                }
                PlaybackAnalytics analytics = owner.listener.player.analytics;
                // Casts the tracker's playingPeriod to MediaPeriodKey; a null period passes the
                // cast unchanged to snapshotFor.
                EventSnapshot snapshot = analytics.snapshotFor((MediaPeriodKey) analytics.periodTracker.playingPeriod);
                analytics.dispatch(snapshot, 1013, new CountersEvent(snapshot, counters, 1));
                break;
            }
        }
    }
}
