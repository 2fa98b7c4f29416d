/*
 * Camera quirk base that holds a fixed-size list of device models with one entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class UnsupportedDevices implements androidx.camera.core.impl.Quirk {
    public static final List UNSUPPORTED_MODELS;

    public UnsupportedDevices() {
        super();
    }

    static {
        UNSUPPORTED_MODELS = Arrays.asList("NEXUS 4");
    }
}
