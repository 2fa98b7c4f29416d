/*
 * Binder interface whose descriptor string turns each '$' into '.' when the class loads.
 */
package unnamed;

import android.os.IInterface;

public interface IEngagementSignalsCallback extends IInterface {
  public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
