/*
 * Decides once, at class load, which camera quirks apply to the running device and stores them in
 * a shared Quirks instance. Below API 33, a match on manufacturer and device can add a
 * PreApi33DeviceQuirk. A separate manufacturer and model match, checked at any API level, can add
 * a ModelQuirk.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public abstract class DeviceQuirks {

    public static final androidx.camera.core.impl.Quirks quirks;

    static {
        ArrayList arrayList = new ArrayList();
        int i = Build.VERSION.SDK_INT;
        if (i < 33) {
            String str = Build.MANUFACTURER;
            // Because the branches are chained with else-if, at most one PreApi33DeviceQuirk is
            // added.
            if ("SAMSUNG".equalsIgnoreCase(str) && (("".equalsIgnoreCase(Build.DEVICE) || "".equalsIgnoreCase(Build.DEVICE)) && i < 33)) {
                arrayList.add(new PreApi33DeviceQuirk());
            } else if ("OPPO".equalsIgnoreCase(str) && "".equalsIgnoreCase(Build.DEVICE) && i < 33) {
                arrayList.add(new PreApi33DeviceQuirk());
            } else if ("LENOVO".equalsIgnoreCase(str) && "".equalsIgnoreCase(Build.DEVICE) && i < 33) {
                arrayList.add(new PreApi33DeviceQuirk());
            }
        }
        // This check runs independently of the SDK check, so a device can end up with both quirks.
        if ("".equalsIgnoreCase(Build.MANUFACTURER) && "".equalsIgnoreCase(Build.MODEL)) {
            arrayList.add(new ModelQuirk());
        }
        // The list is wrapped once here and shared through the static field for the life of the
        // process.
        quirks = new androidx.camera.core.impl.Quirks(arrayList);
    }
}
