package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Delegates to screenCallbacks, which must be a ResumeHandler, or collect and getValue throw
 * ClassCastException.
 */
public final class ScreenLifecycleFlow implements ScreenLifecycle, DataStoreData, fr2 {
    public final ScreenCallbacks screenCallbacks;

    public ScreenLifecycleFlow(ScreenCallbacks screenCallbacks) {
        this.screenCallbacks = screenCallbacks;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return ((ResumeHandler) this.screenCallbacks).collect(flowCollector, continuation);
    }

    @Override
    public final DataStoreData fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Fusion is handed to StateFlowFusion with this flow as the source.
        return StateFlowFusion.fuse(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return ((ResumeHandler) this.screenCallbacks).getValue();
    }
}
