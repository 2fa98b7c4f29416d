/*
 * Holds a Callback4 together with a fresh, empty, untyped HashMap per instance. The Context given
 * to the constructor is not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CallbackRegistry
{
    public final HashMap entries;
    public final Callback4 callback;

    public CallbackRegistry(Context context, Callback4 callback4)
    {
        entries = new HashMap();
        callback = callback4;
    }
}
