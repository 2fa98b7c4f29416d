/*
 * Handler callback that delivers completed events for each registered key. For every holder that
 * is not cancelled and is marked completed, it builds the buffered Params, gives the holder a
 * fresh buffer, clears the completed flag and passes the key and Params to the registry's
 * finishedEvent. Both exits return true.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventHandlerCallback implements Handler.Callback {
    public final ListenerRegistry registry;

    public EventHandlerCallback(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The holders set is cast to CopyOnWriteArraySet, so the loop walks a snapshot and is
        // unaffected by adds or removes during delivery.
        Iterator<KeyWrapper> it = ((CopyOnWriteArraySet<KeyWrapper>) this.registry.holders).iterator();
        while (it.hasNext()) {
            KeyWrapper keyWrapper = it.next();
            if (!keyWrapper.isCancelled && keyWrapper.isCompleted) {
                Params params = keyWrapper.buffer.build();
                // The buffer and the completed flag are reset before finishedEvent runs, so an
                // event that arrives during the callback starts a new batch.
                keyWrapper.buffer = new ParamsBuilder(5);
                keyWrapper.isCompleted = false;
                Object obj = keyWrapper.key;
                this.registry.finishedEvent.invoke(obj, params);
            }
            // Stop once a newer message is waiting; it will continue the iteration.
            if (this.registry.handlerWrapper.handler.hasMessages(0)) {
                return true;
            }
        }
        return true;
    }
}
