/*
 * Makes a read-only StateFlow from screenCallbacks: value, replay cache and collection all come
 * from it, while fusion is built on this wrapper.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Read-only view of a state flow: delegates to screenCallbacks (a StateFlow).
 */
public final class ScreenLifecycleFlow implements StateFlow, FusibleFlow, CancellableFlow {
    /**
     * Every method casts this to StateFlow, so a holder that is not one fails with
     * ClassCastException on first use, not at construction.
     */
    public final ScreenCallbacks screenCallbacks;

    public ScreenLifecycleFlow(ScreenCallbacks screenCallbacks) {
        this.screenCallbacks = screenCallbacks;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Collecting a StateFlow does not complete normally; it keeps delivering values until the
        // collecting coroutine is cancelled.
        return ((StateFlow) this.screenCallbacks).collect(flowCollector, continuation);
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Fusion is handed to kotlinx fuseStateFlow with this flow as the source.
        return StateFlowKt.fuseStateFlow(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        // Read on each call, so the result is whatever the underlying state holds at that moment.
        return ((StateFlow) this.screenCallbacks).getValue();
    }

    @Override
    public final List getReplayCache() {
        // A StateFlow's replay cache holds only its current value.
        return ((StateFlow) this.screenCallbacks).getReplayCache();
    }
}
