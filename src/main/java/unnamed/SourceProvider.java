/*
 * Returns a source object picked by a fixed index.
 */
package unnamed;

public final class SourceProvider implements ValueSupplier {
    public final int index;
    public final Object source;

    public SourceProvider(Object obj, int i) {
        this.index = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // Indices 0 to 4 return the source itself, checked only by a cast that throws
        // ClassCastException on another type. Any other index, such as 5 or -1, returns the value
        // field of a ModuleHolder.
        switch (this.index) {
            case 0:
                return (PlayerFactory) this.source;
            case 1:
                return (ProcessorHolder) this.source;
            case 2:
                return (TrackSelectionSource) this.source;
            case 3:
                return (ClockSource) this.source;
            case 4:
                return (RendererSource) this.source;
            default:
                return ((ModuleHolder) this.source).value;
        }
    }
}
