/*
 * Turns connectivity broadcasts into two replaceable callbacks: each broadcast queries the
 * connectivity service again and calls onConnected only when an active network reports connected.
 */
package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkReceiver : BroadcastReceiver() {

    var onConnected: () -> Unit = {}
    var onDisconnected: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A null active network counts as disconnected.
        if (activeNetwork?.isConnected == true) {
            onConnected()
        } else {
            onDisconnected()
        }
    }
}
