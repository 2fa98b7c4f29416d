package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of the push-token request that [owner] starts; a failed request is logged and
 * nothing else happens, a token is logged. Registering the token with the server is
 * MessagingService's job (onNewToken).
 */
class FirebaseTokenListener(private val owner: Any, private val kind: Int) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        AppLogger.setTag(owner.javaClass.simpleName)
        if (!task.isSuccessful) {
            AppLogger.logWarning("Fetching FCM registration token failed: ${task.exception}")
            return
        }
        AppLogger.logDebug("FCM registration token: ${task.result}")
    }
}
