/*
 * Binder interface descriptor; each '$' is swapped for '.' when the class initialises.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceDescriptor extends IInterface
{
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
