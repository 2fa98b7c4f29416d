/*
 * Reports the remote binder's death to the owning client by passing a RemoteException to its
 * handleError.
 */
package unnamed

import android.os.IBinder
import android.os.RemoteException
import android.util.Log

class ClientDeathRecipient(private val client: ClientServiceConnection) : IBinder.DeathRecipient {
    override fun binderDied() {
        // Level 5 is Log.WARN.
        if (Log.isLoggable("ServiceConnection", 5)) {
            Log.w("ServiceConnection", "Binder died for client:HealthData")
        }
        val exception = RemoteException("Binder died")
        client.handleError(exception)
    }
}
