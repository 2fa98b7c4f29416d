/*
 * Lets callers register and unregister consumers that are handed the new Configuration when it
 * changes.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.core.util.Consumer;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
