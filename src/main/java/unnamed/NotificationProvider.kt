/*
 * Builds the player's notification on each call. On Android 8 and later it first makes sure the
 * channel exists, then fills in the title, subtitle, picture, a play/pause action and a stop
 * action. The stop intent serves both as the stop action and as the swipe-away (delete) intent.
 * NOTIFICATION_ID is the id that goes with this notification.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Builds the notification the audio service shows while it plays: the track's names, its picture
 * and play/pause and stop actions.
 */
class NotificationProvider(private val context: Context) {

    fun buildNotification(
        track: AudioTrack2,
        image: Bitmap?,
        playing: Boolean,
        playPauseIntent: PendingIntent,
        stopIntent: PendingIntent
    ): Notification {
        // Channels exist only from API 26 on. The lookup keeps repeated builds from creating the
        // channel again, and the channel uses its id as its name at low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setLargeIcon(image)
            .setContentTitle(track.title)
            .setContentText(track.artist.ifEmpty { track.album })
            .setOngoing(playing)
            .setDeleteIntent(stopIntent)
            .addAction(
                if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
                "",
                playPauseIntent
            )
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "", stopIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    companion object {
        const val NOTIFICATION_ID = 1564
        private const val CHANNEL_ID = "PlaylistService"
    }
}
