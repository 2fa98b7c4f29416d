/*
 * Runs one deferred task chosen by an integer code; only code 6 does anything, and any other code
 * makes run a no-op. For code 6 the four constructor arguments are read as a messaging service, a
 * remote notification, a holder of a notification builder and the notification manager, and Glide
 * loads the notification's image URL as a bitmap into a NotificationImageTarget built from them.
 */
package unnamed

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.view.Surface
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage.Notification as FetchResult
import com.valmedex.section.notifications.MessagingService
import androidx.work.impl.WorkDatabase
import java.util.Arrays
import java.util.logging.Logger
import kotlin.jvm.internal.Ref

class DispatchRunnable3(
    private val type: Int,
    private val receiver: Any,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : Runnable {

    override fun run() {
        when (type) {
            6 -> {
                // A wrong argument type throws ClassCastException here, before any image load
                // starts.
                val service = (receiver as MessagingService)
                val notification = (first as FetchResult)
                val builder = (second as Ref.ObjectRef<NotificationCompat.Builder>)
                val notificationManager = (third as NotificationManager)
                // The builder goes to the target inside its Ref holder, not as the builder itself,
                // and the load finishes asynchronously after run returns.
                Glide.with(service.applicationContext).asBitmap().load(
                    notification.imageUrl
                ).into(NotificationImageTarget(builder, notification, notificationManager))
            }
        }
    }

}
