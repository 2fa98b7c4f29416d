package unnamed;

public final class ViewPresenterHolder implements ConfigSource
{
    public final ConfigHolder2 owner;
    
    public ViewPresenterHolder(final ConfigHolder2 owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean isReady() {
        return false;
    }
    
    @Override
    public final ConfigHolder2 getConfig() {
        return this.owner;
    }
}
