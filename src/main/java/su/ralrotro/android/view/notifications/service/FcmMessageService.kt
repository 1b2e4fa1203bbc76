/*
 * Turns each incoming Firebase data message into a system notification. The title, body and url
 * come from the message data. An id query parameter in the url becomes a booking event. That event
 * is attached to a tap intent that opens MainActivity. It is also pushed into a shared
 * BehaviorSubject, so code already running can react. The subject is fetched in onCreate, which
 * the service runs before any message arrives.
 */
package su.ralrotro.android.view.notifications.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import kotlin.random.Random

import su.ralrotro.android.App
import su.ralrotro.android.R
import app.cache.inject.AppComponent
import app.notification.model2.FilterEvent
import su.ralrotro.android.view.main.ui.activity.MainActivity

class FcmMessageService: FirebaseMessagingService() {

    /**
     * Assigned by hand in onCreate rather than by an injector call.
     */
    @Inject
    lateinit var notificationBehaviorSubject: BehaviorSubject<FilterEvent>

    override fun onCreate() {
        super.onCreate()
        notificationBehaviorSubject = (App.getComponent() as app.cache.inject.AppComponent2).bindingsProvider.get()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val map : Map<String, String> = remoteMessage.data

        // Missing keys become empty strings, so a notification is still posted with empty text.
        val title: String = map["title"] ?: ""
        val body: String = map["body"] ?: ""
        val url:String = map["url"] ?: ""

        createNotificationChannel()
        val eventId: String? = Uri.parse(url).getQueryParameter("id")
        // A url with no id parameter, or an empty one, gives no event. The notification then has
        // no tap action and nothing is emitted.
        val filterEvent = if (eventId.isNullOrEmpty()) null else FilterEvent.BookingPushMessage(eventId)
        // Ids fall in 0 to 999. Posting with an id already shown replaces that notification.
        val notificationId = Random.nextInt(0,1000)

        var pendingIntent: PendingIntent? = null
        if (filterEvent != null) {
            val intent = Intent(this, MainActivity::class.java)
            // The task is cleared, so MainActivity starts fresh with the push extra.
            intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("push_message", filterEvent)
            // The notification's id is the request code, so each notification keeps its own
            // PendingIntent and the extras of its own push.
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // The channel id must match the one registered in createNotificationChannel, which runs
        // before this on every message.
        val notificationBuilder = NotificationCompat.Builder(this, "wrf_chanel")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        val notification = notificationBuilder.build()

        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(notificationId, notification)

        // A BehaviorSubject keeps the latest event for subscribers that attach later.
        filterEvent?.let { notificationBehaviorSubject.onNext(it) }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel("wrf_chanel", "wrf", importance)
            val notificationManager =  getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
