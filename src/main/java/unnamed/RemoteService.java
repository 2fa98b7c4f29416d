package unnamed;

import android.os.IInterface;

/**
 * Binder interface of a remote session.
 */
public interface RemoteService extends IInterface {
}
