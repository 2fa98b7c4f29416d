/*
 * Wraps a camera2 InputConfiguration so that equality, hashing and text form all come straight
 * from the wrapped object.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigurationWrapper {
    public final InputConfiguration configuration;

    public InputConfigurationWrapper(InputConfiguration inputConfiguration) {
        this.configuration = inputConfiguration;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationWrapper)) {
            return false;
        }
        // Two wrappers are equal when their configurations are equal. Because the test uses
        // instanceof, a subclass instance can also match.
        return Objects.equals(this.configuration, ((InputConfigurationWrapper) obj).configuration);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.configuration.toString();
    }
}
