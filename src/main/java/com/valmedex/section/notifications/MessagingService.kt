/*
 * Receives Firebase Cloud Messaging pushes and token changes. onMessageReceived turns the data
 * payload into a PushModel and hands it to showNotification, along with the message's notification
 * part, when the notifications preference is on and that part exists. showNotification builds a
 * channel, a tap intent from CallManager and a notification under id 1. onNewToken registers a
 * changed token with the server and stores it under PUSH_ID only after a success response.
 * onCreate requests the current token when PUSH_ID is empty. The injected lateinit fields must be
 * assigned before any of these methods run.
 */
package com.valmedex.section.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.valmedex.support.helper.PermissionHelper
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import unnamed.ApiSuccessResponse
import unnamed.AppLogger
import unnamed.NotificationType
import unnamed.ParcelWriter
import unnamed.PushModel
import unnamed.RefreshTokenRequester
import unnamed.ResourceIds

class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var callManager: CallManager
    @Inject
    lateinit var permissionHelper: PermissionHelper
    @Inject
    lateinit var apiProvider: RefreshTokenRequester

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.setTag("MessagingService")
        AppLogger.log("From: ${remoteMessage.from}")

        AppLogger.setTag("MessagingService")
        AppLogger.log("Message data payload: ${remoteMessage.data}")
        // Compares "entity_type", with '-' turned into '_', with each NotificationType name, case
        // ignored. If several entries match, the last one declared wins. A missing key or no
        // match gives GENERAL.
        val notificationType = NotificationType.entries.lastOrNull { notificationType ->
            remoteMessage.data["entity_type"]?.replace('-', '_').equals(notificationType.name, ignoreCase = true)
        } ?: NotificationType.GENERAL
        // A missing entity_id or entity_name becomes an empty string, so PushModel never receives
        // null for them.
        val pushModel = PushModel(
            entityId = remoteMessage.data["entity_id"].orEmpty(),
            entityType = notificationType,
            entityName = remoteMessage.data["entity_name"].orEmpty()
        )
        // Data-only messages, and messages that arrive while the preference is off, are logged
        // above but never shown.
        if (preferencesManager.notifications) {
            val notification = remoteMessage.notification
            notification?.let {
                AppLogger.setTag("MessagingService")
                AppLogger.log("Message Notification Body: ${it.body}")
                // From API 33, posting needs the runtime POST_NOTIFICATIONS grant; without it the
                // message is dropped silently, while older versions post unconditionally.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (permissionHelper.checkPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
                        showNotification(it, pushModel)
                    }
                } else {
                    showNotification(it, pushModel)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        AppLogger.setTag("MessagingService")
        AppLogger.info("TOKEN FIREBASE: $token")

        val currentTokenValue = preferencesManager.prefs.getString("PUSH_ID", "") as String

        // An unchanged token causes no server call. When the update does not succeed, PUSH_ID
        // keeps its old value, so the next call with the same token tries again.
        if (token != currentTokenValue) {
            val deviceId = apiProvider.preferences.prefs.getString("PUSH_ID", "") as String
            val endpoint = "https://accounts.sampleapp.example/api/v1/user-devices/$deviceId"
            // The response is checked directly, so this call holds the calling thread until the
            // request ends; onCreate therefore calls onNewToken on a new thread.
            val tokenResponse = apiProvider.service.updatePushToken(endpoint, token)

            if (tokenResponse !is ApiSuccessResponse<*>) {
                return
            } else {
                preferencesManager.write("PUSH_ID", token)
            }
        }
    }

    fun showNotification(notification: RemoteMessage.Notification, pushModel: PushModel) {
        val context = applicationContext
        // CallManager supplies the intent opened on tap, chosen by the entity type and id.
        val intent = callManager.push(application, pushModel.entityType, pushModel.entityId.orEmpty())
        // From API 31 a PendingIntent must state its mutability, so it is immutable there; below
        // that it is one-shot and can fire once.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        // DEFAULT_FLAGS is passed as the request code, so every notification uses request code 0.
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(context, DEFAULT_FLAGS, intent, flag)

        // Create notification manager instance.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // since android oreo we need to create a notification channel
        val channelId = notification.channelId ?: "SAMPLEAPP"
        val channelName = channelId
        val channelDescription = notification.body
        val channelNotificationImportance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, channelNotificationImportance)
        channel.description = channelDescription
        // This runs on every message. For an existing channel id the system keeps the channel but
        // may update its name and description, so the description follows the latest body.
        notificationManager.createNotificationChannel(channel)

        // create notification builder
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(ResourceIds.ic_launcher)
        builder.setContentTitle(notification.title)
        builder.setContentText(channelDescription)
        builder.setAutoCancel(true)
        builder.setOngoing(false)
        builder.setWhen(System.currentTimeMillis())
        builder.setDefaults(Notification.DEFAULT_ALL)
        var nBuilder = builder
        // pending intent
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
            nBuilder = builder
        }

        // notification image url
        val imageRequested = notification.imageUrl != null
        // Every notification uses id 1, so each new one replaces any still shown. With an image
        // URL, notify is posted to the main thread and the method returns; otherwise it posts
        // right away.
        if (imageRequested) {
            Handler(Looper.getMainLooper()).post {
                notificationManager.notify(1, nBuilder.build())
            }
            return
        } else {
            notificationManager.notify(1, nBuilder.build())
        }
    }

    override fun onCreate() {
        // Runs before super.onCreate and before preferencesManager is read below; reading a
        // lateinit field before it is assigned throws.
        ParcelWriter.inject(this)
        super.onCreate()

        val currentToken = preferencesManager.prefs.getString("PUSH_ID", "") as String

        // Only an empty PUSH_ID triggers a token fetch. The success listener hands the token to
        // onNewToken on a new thread, so its network call stays off the listener's thread.
        if (currentToken.isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener { token -> Thread { onNewToken(token) }.start() }
        }
    }
}
