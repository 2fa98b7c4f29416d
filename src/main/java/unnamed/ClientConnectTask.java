/*
 * Runs work for a MediaBrowserServiceCompat that either rejects a client or registers it, and the
 * path is fixed by which constructor built the task. Both paths first drop the client's Messenger
 * binder from the service's x. The rejecting path builds a MessengerConnection, calls a() on the
 * service and sends the client a failure message. The registering path builds a
 * MessengerConnection, possibly taking its identity from a pending entry in w. It then stores that
 * connection under the binder and links it to the binder's death.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import java.util.Iterator;

public final class ClientConnectTask implements Runnable {
    /**
     * Only 0 and 1 are ever assigned, one per constructor: 0 selects the rejection path and any
     * other value selects the registration path.
     */
    public final int mode;
    public final MultiCallbackHolder service;
    public final MessengerHolder callbacks;
    public final int uid;
    public final String pkg;
    public final int pid;

    /**
     * Differs from the other constructor only in taking pkg before uid, and sets mode 0; the
     * bundle is not stored.
     */
    public ClientConnectTask(MultiCallbackHolder service, MessengerHolder callbacks, String pkg, int uid, int pid, Bundle bundle) {
        this.mode = 0;
        this.service = service;
        this.callbacks = callbacks;
        this.pkg = pkg;
        this.uid = uid;
        this.pid = pid;
    }

    /**
     * Takes uid before pkg and sets mode 1, the registration path.
     */
    public ClientConnectTask(MultiCallbackHolder service, MessengerHolder callbacks, int uid, String pkg, int pid, Bundle bundle) {
        this.mode = 1;
        this.service = service;
        this.callbacks = callbacks;
        this.uid = uid;
        this.pkg = pkg;
        this.pid = pid;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MessengerHolder callbacks = this.callbacks;
                IBinder iBinder = ((Messenger) callbacks.messenger).getBinder();
                MultiCallbackHolder multiCallbackHolder = this.service;
                ((MediaBrowserServiceCompat) multiCallbackHolder.holder).x.remove(iBinder);
                String str = this.pkg;
                int i = this.uid;
                int i2 = this.pid;
                // The new connection is not kept by this method, so any effect comes from its
                // constructor.
                new MessengerConnection((MediaBrowserServiceCompat) multiCallbackHolder.holder, str, i, i2, callbacks);
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) multiCallbackHolder.holder;
                mediaBrowserServiceCompat.a();
                Log.i("MBServiceCompat",
                        StringUtils.builderOf("No root for client ", str, " from service ").append(ClientConnectTask.class.getName()).toString());
                try {
                    // Tell the client that the connection failed
                    Message message = Message.obtain();
                    // Both what and arg1 are 2, and the bundle is null; a RemoteException from
                    // send is only logged, so the task still returns normally.
                    message.what = 2;
                    message.arg1 = 2;
                    message.setData(null);
                    ((Messenger) callbacks.messenger).send(message);
                } catch (RemoteException e) {
                    Log.w("MBServiceCompat", "Calling onConnectFailed() failed. Ignoring. pkg=".concat(str));
                }
                return;
            }
            default: {
                MessengerHolder callbacks = this.callbacks;
                IBinder iBinder = ((Messenger) callbacks.messenger).getBinder();
                MultiCallbackHolder multiCallbackHolder = this.service;
                ((MediaBrowserServiceCompat) multiCallbackHolder.holder).x.remove(iBinder);
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) multiCallbackHolder.holder;
                Iterator iterator = mediaBrowserServiceCompat.w.iterator();
                MessengerConnection connection = null;
                // Reuse a pending connection of the same uid if this request lacks package or pid
                while (iterator.hasNext()) {
                    MessengerConnection pending = (MessengerConnection) iterator.next();
                    // Only the first pending entry with a matching uid is considered, and entries
                    // for other uids stay in w.
                    if (pending.uid != this.uid) {
                        continue;
                    }
                    // For example, a request with an empty package or with pid 0 takes the package
                    // and pid of a pending entry with the same uid. When both are present,
                    // connection stays null, so the request's own values are used below.
                    if (TextUtils.isEmpty(this.pkg) || this.pid <= 0) {
                        connection = new MessengerConnection((MediaBrowserServiceCompat) multiCallbackHolder.holder, pending.pkg, pending.pid, pending.uid, callbacks);
                    }
                    // This runs whether or not the identity was borrowed, so a matched pending
                    // entry is always taken out of w.
                    iterator.remove();
                    break;
                }

                if (connection == null) {
                    connection = new MessengerConnection((MediaBrowserServiceCompat) multiCallbackHolder.holder, this.pkg, this.pid, this.uid, callbacks);
                }

                // The entry is stored before linkToDeath, so a binder that is already dead still
                // leaves this entry in x.
                mediaBrowserServiceCompat.x.put(iBinder, connection);
                try {
                    // The connection is passed as the death recipient, so it is notified when the
                    // client's binder dies.
                    iBinder.linkToDeath(connection, 0);
                } catch (RemoteException e) {
                    Log.w("MBServiceCompat", "IBinder is already dead.");
                }
                return;
            }
        }
    }
}
