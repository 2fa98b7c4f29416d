/*
 * A concrete coroutine that adds nothing and passes its context and active flag straight to
 * AbstractCoroutine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class CoroutineChannel extends AbstractCoroutine {
    public CoroutineChannel(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
