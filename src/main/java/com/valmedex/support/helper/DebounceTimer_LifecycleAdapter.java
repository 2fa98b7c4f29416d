/*
 * Lifecycle adapter that forwards only ON_DESTROY to its DebounceTimer's destroy method and
 * ignores every other event and every onAny pass.
 */
package com.valmedex.support.helper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DebounceTimer_LifecycleAdapter implements GeneratedAdapter {
    final DebounceTimer mReceiver;

    public DebounceTimer_LifecycleAdapter(DebounceTimer mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, approveCall decides whether destroy runs. With no logger,
            // destroy runs unconditionally.
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
        }
    }
}
