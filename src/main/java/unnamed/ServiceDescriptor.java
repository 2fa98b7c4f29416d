package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the custom tabs callback that PostMessageService calls back into.
 */
public interface ServiceDescriptor extends IInterface {

    /**
     * The replacement turns this into android.support.customtabs.ICustomTabsCallback when the
     * class loads.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

}
