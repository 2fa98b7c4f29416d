package unnamed;

import androidx.camera.core.impl.Quirk;

/**
 * Quirk of the devices that DeviceQuirks lists below API 33.
 */
public final class PreApi33DeviceQuirk implements Quirk {
}
