package unnamed

import android.os.RemoteException

/**
 * A connection to the health data service that can be told its binder failed; ClientDeathRecipient
 * reports a dead binder through [handleError] so the connection can drop and retry its operations.
 */
interface ClientServiceConnection {
    fun handleError(exception: RemoteException)
}
