package unnamed;

public interface TargetOptions extends DelegatingCache
{
    /**
     * Options are identified by these id strings; keep them unique and unchanged.
     */
    public static final ConfigOption TARGET_NAME = new ConfigOption("camerax.core.target.name", String.class, null);
    public static final ConfigOption TARGET_CLASS = new ConfigOption("camerax.core.target.class", Class.class, null);
}
