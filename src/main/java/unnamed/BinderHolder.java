/*
 * Minimal IInterface whose asBinder returns whatever IBinder is currently stored in the public
 * binder field, or null if nothing was stored.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder
    implements IInterface
{

    public IBinder binder;

    @Override
    public android.os.IBinder asBinder()
    {
        return binder;
    }

    public BinderHolder()
    {
    }
}
