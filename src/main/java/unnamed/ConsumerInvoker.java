/*
 * Captured arguments for a one-argument callback. When invoked, it treats its argument as an
 * ActionReceiver and applies the stored flags and values to it.
 */
package unnamed;

public final class ConsumerInvoker implements Consumer2 {
    public final ArgumentFlags source;
    public final int index;
    public final ArgumentValue first;
    public final ArgumentValue second;

    public ConsumerInvoker(int index, ArgumentFlags argumentFlags, ArgumentValue first, ArgumentValue second) {
        this.source = argumentFlags;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        ActionReceiver receiver = (ActionReceiver) obj;
        ArgumentFlags flags = this.source;
        int intValue = this.index;
        // Flags are applied before the arguments, and the same index goes to both calls.
        receiver.applyFlags(flags, intValue);
        receiver.applyArguments(intValue, flags, this.first, this.second);
    }
}
