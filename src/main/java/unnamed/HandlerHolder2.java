/*
 * Plain mutable holder pairing an Android Handler with an associated token object.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {
    public Handler handler;
    public Object token;
}
