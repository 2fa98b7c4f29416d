package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The context key under which a ContextElement is stored.
 */
public final class ContextKey implements CoroutineContext.Key<ContextElement> {
}
