package unnamed;

import android.os.Handler;

/**
 * Posts events for a listener on the given handler, if there is one.
 */
public final class EventDispatcher {

    public final PlaybackListener4 listener;
    public final Handler handler;

    public EventDispatcher(Handler handler, PlaybackListener4 listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * Posts a started event with the counters. It does nothing if no handler was given.
     */
    public void dispatchStarted(DecoderCounters decoderCounters) {
        // Synchronizes on the counters before posting them.
        synchronized(decoderCounters) {
        }

        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchTask(this, decoderCounters, 1));
        }
    }

    /**
     * Without a handler, the metadata update is dropped.
     */
    public void dispatchUpdate(PlaybackMetadata metadata) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new TaskRunnable3(6, this, metadata));
        }
    }
}
