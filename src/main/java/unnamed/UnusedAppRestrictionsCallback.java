/*
 * Binder interface descriptor; each '$' is replaced with '.' when the class initialises, giving
 * the dotted name.
 */
package unnamed;

import android.os.IInterface;

public interface UnusedAppRestrictionsCallback extends IInterface {
  String DESCRIPTOR =
      "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback"
          .replace('$', '.');
}
