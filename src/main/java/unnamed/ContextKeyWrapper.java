/*
 * Coroutine context key built from a base key and a cast function, both passed straight to
 * AbstractCoroutineContextKey.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ContextKeyWrapper extends AbstractCoroutineContextKey {
    public ContextKeyWrapper(CoroutineContext.Key key, Function1 function1) {
        super(key, function1);
    }
}
