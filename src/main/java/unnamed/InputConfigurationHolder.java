/*
 * Null-tolerant wrapper around a camera2 InputConfiguration. It picks an API-level-specific
 * delegate when created, and forwards equals, hashCode and toString to that delegate, so two
 * holders compare by their delegates.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

public final class InputConfigurationHolder {
    public final InputConfigurationWrapper delegate;

    public InputConfigurationHolder(InputConfigurationWrapper configurationWrapper) {
        this.delegate = configurationWrapper;
    }

    public static InputConfigurationHolder wrap(InputConfiguration configuration) {
        if (configuration == null) {
            // A null configuration yields null rather than an empty holder, so callers must check
            // the result.
            return null;
        }
        // The delegate type is chosen once, when the holder is created; for example, SDK 30 gets
        // the base wrapper and SDK 31 gets the Api31 one.
        if (Build.VERSION.SDK_INT >= 31) {
            return new InputConfigurationHolder(new InputConfigurationWrapperApi31(configuration));
        }
        return new InputConfigurationHolder(new InputConfigurationWrapper(configuration));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationHolder)) {
            return false;
        }
        // Equality rests entirely on the delegate's equals, and the instanceof check means a
        // holder never equals a bare wrapper.
        return this.delegate.equals(((InputConfigurationHolder) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
