package unnamed;

import kotlinx.coroutines.Delay;

/**
 * Adds nothing of its own. It joins ThreadDispatcher and Delay for subclasses.
 */
public abstract class EmptyBaseType extends ThreadDispatcher implements Delay {
}
