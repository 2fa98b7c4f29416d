/*
 * Marker interface for coroutine context elements; it declares nothing beyond
 * CoroutineContext.Element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopedCoroutineContextElement extends CoroutineContext.Element {
}
