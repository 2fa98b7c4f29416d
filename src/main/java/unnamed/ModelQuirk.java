package unnamed;

import androidx.camera.core.impl.Quirk;

/**
 * Quirk of the device model that DeviceQuirks lists.
 */
public final class ModelQuirk implements Quirk {
}
