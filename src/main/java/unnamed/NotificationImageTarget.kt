/*
 * Glide target that, once the image bitmap loads, adds it as a big-picture style to a shared
 * notification builder and posts the result. The title comes from the remote message's
 * notification.
 */
package unnamed

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage.Notification as FetchResult
import kotlin.jvm.internal.Ref

class NotificationImageTarget(
    val builderRef: Ref.ObjectRef<NotificationCompat.Builder>,
    val iconUrlHolder: FetchResult,
    val notificationManager: NotificationManager,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, func: Transition<in Bitmap>?) {
        val bitmap = resource
        val currentBuilder = builderRef.element
        val df = NotificationCompat.BigPictureStyle()
        df.setBigContentTitle(iconUrlHolder.title)
        // Bitmap-typed icon holding the loaded image
        val compat = IconCompat.createWithBitmap(bitmap)
        df.bigPicture(compat.bitmap)
        currentBuilder.setStyle(df)
        builderRef.element = currentBuilder
        val notification = currentBuilder.build()
        // The id is always 1, so each post replaces any notification with id 1 that this manager
        // is showing.
        notificationManager.notify(1, notification)
    }

    /**
     * Nothing is held from the bitmap, so clearing needs no cleanup.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
