/*
 * Base coroutine context element whose subclasses all share one static Key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements CoroutineContext.Element {

    public static final ContextKey Key = new ContextKey();
}
