/*
 * A coroutine context element carrying a mutable enabled flag, which is false until set; the
 * caller chooses the key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineFlagElement extends AbstractCoroutineContextElement {
    public static final CoroutineKey Key = new CoroutineKey();

    public boolean enabled;

    public CoroutineFlagElement(CoroutineContext.Key key) {
        super(key);
    }
}
