package unnamed;

/**
 * A performance-monitoring setting: its remote config key and its manifest metadata name.
 */
public abstract class ConfigEntry {
    public abstract String getKey();

    public abstract String getConfigName();
}
