package unnamed;

/**
 * Adds nothing of its own. It joins DispatcherBase and DelaySupport for subclasses.
 */
public abstract class EmptyBaseType extends DispatcherBase implements DelaySupport {
}
