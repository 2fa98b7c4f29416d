/*
 * Base device filter whose defaults report it disabled and reject every device id until a subclass
 * overrides them.
 */
package unnamed;

public abstract class AbstractDeviceFilter {

    public boolean isEnabled() {
        return false;
    }

    public boolean isSupported(int[] deviceId) {
        return false;
    }
}
