/*
 * Binder-backed IInterface whose asBinder returns the stored remote binder field.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.view.KeyEvent;

public final class MediaSessionProxy implements android.os.IInterface {
    /**
     * This field is public and is not set by any constructor, so asBinder returns null until it is
     * assigned.
     */
    public IBinder remoteBinder;

    public final boolean sendMediaButton(KeyEvent keyEvent) throws RemoteException {
        throw null;
    }

    public final IBinder asBinder() {
        return this.remoteBinder;
    }

    public final void x0(PlaybackStateListener playbackStateListener) throws RemoteException {
        throw null;
    }
}
