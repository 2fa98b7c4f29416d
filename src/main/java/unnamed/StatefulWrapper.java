package unnamed;

/**
 * Adds no behavior of its own; all of it comes from DelegatingWrapper.
 */
public final class StatefulWrapper extends DelegatingWrapper {

  public StatefulWrapper(WrapperDelegate delegate) {
    super(delegate);
  }

}
