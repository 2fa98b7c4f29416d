package unnamed;

public final class DelegatingListener implements WaiterMarker
{
    public final ug0 delegate;
    
    public DelegatingListener(final ug0 delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void a(final ParentNode parentNode, final int index) {
        // Passes every call to delegate unchanged, with the same node and index.
        this.delegate.a(parentNode, index);
    }
}
