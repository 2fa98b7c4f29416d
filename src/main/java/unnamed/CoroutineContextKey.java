/*
 * Singleton key for looking up one element of a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Key {

  public static final CoroutineContextKey INSTANCE = new CoroutineContextKey();
}
