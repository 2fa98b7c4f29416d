/*
 * Holds a coroutine context, two arrays of the given size for values and thread context elements,
 * and an index that starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SlotBuffer {
    public final CoroutineContext context;
    public final Object[] values;
    public final kotlinx.coroutines.ThreadContextElement[] slots;
    public int index;

    public SlotBuffer(int size, CoroutineContext context) {
        super();
        this.context = context;
        values = new Object[size];
        slots = new kotlinx.coroutines.ThreadContextElement[size];
    }
}
