package unnamed;

/** Supplies the shared HolderObject kept in a ValueBox built from a HolderFactory. */
public final class LazyHolderProvider implements ValueSupplier {

  public static final LazyHolderProvider INSTANCE = new LazyHolderProvider();

  public final ValueBox holder;

  public LazyHolderProvider() {
    HolderFactory factory = new HolderFactory();
    holder = new ValueBox(factory);
  }

  @Override
  public final Object get() {
    // Returns whatever the ValueBox currently holds. The cast throws if it is not a HolderObject.
    return (HolderObject) holder.value;
  }
}
