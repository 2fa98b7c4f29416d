package unnamed;

/**
 * Gives a ConfigHolder2 and reports whether the source is ready.
 */
public interface ConfigSource {
    ConfigHolder2 getConfig();

    boolean isReady();
}
