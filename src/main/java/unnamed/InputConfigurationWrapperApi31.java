package unnamed;

import android.hardware.camera2.params.InputConfiguration;

/**
 * The wrapper used from API 31 on; it keeps the configuration the same way as its base.
 */
public final class InputConfigurationWrapperApi31 extends InputConfigurationWrapper {
    public InputConfigurationWrapperApi31(InputConfiguration inputConfiguration) {
        super(inputConfiguration);
    }
}
