/*
 * Listener event that calls onPositionDiscontinuity with the two stored ints on each listener
 * ListenerSet dispatches it to. Each listener must be a PlayerListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class SizeConsumer implements ListenerSet.Event {
    public final int size0;
    public final int size1;

    public SizeConsumer(int i, int i2) {
        this.size0 = i;
        this.size1 = i2;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onPositionDiscontinuity(this.size0, this.size1);
    }
}
