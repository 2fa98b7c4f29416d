/*
 * FLAG_MUTABLE from API level S onward, else 0, which adds no bit when OR-ed.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {

    public static final int FLAG_MUTABLE_COMPAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;

}
