package unnamed;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(Listener listener);

    void removeOnConfigurationChangedListener(Listener listener);
}
