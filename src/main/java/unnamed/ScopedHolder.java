package unnamed;

public final class ScopedHolder implements ScopedHolderInterface {
    public final Object value;
    public h66 owner;

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public h66 getOwner() {
        return this.owner;
    }

    public ScopedHolder(Object value, ComponentOwner owner) {
        this.value = value;
        // Stores the owner's state at construction rather than the owner, so a null owner throws
        // here.
        this.owner = owner.state;
    }
}
