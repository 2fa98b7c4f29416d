/*
 * Config source that is never ready and returns, as its config, the NodeList it was built with.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public final class ViewPresenterHolder implements ConfigSource
{
    public final NodeList owner;
    
    public ViewPresenterHolder(final NodeList owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean isReady() {
        return false;
    }
    
    @Override
    public final NodeList getConfig() {
        return this.owner;
    }
}
