package unnamed

import android.app.NotificationManager
import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import kotlin.jvm.internal.Ref

class NotificationImageTarget(
    val builderRef: Ref.ObjectRef<gf4>,
    val iconUrlHolder: FetchResult,
    val notificationManager: NotificationManager,
) : ho5<Bitmap>() {

    /**
     * Gets the loaded bitmap, rebuilds the notification with it and posts under id 1, which
     * replaces any notification showing with that id.
     */
    override fun f(resource: Bitmap, func: u96?) {
        val bitmap = resource
        val currentBuilder = builderRef.element
        val df = df4()
        df.v = gf4.b(iconUrlHolder.value as String)
        // Bitmap-typed icon holding the loaded image
        val compat = IconCompat(1)
        compat.b = bitmap
        df.w = compat
        currentBuilder.e(df)
        // Writing back lets later holders of the ref see the updated builder.
        builderRef.element = currentBuilder
        val notification = currentBuilder.a()
        notificationManager.notify(1, notification)
    }
}
