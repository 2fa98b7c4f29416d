/*
 * Exposes a settable binder as an IInterface; asBinder returns null until the field is assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements android.os.IInterface
{
    public IBinder binder;
    
    public IBinder asBinder() {
        return this.binder;
    }
}
