/*
 * Answers connectivity questions two ways. internetAvailability registers a callback that reports
 * changes as they happen, and isInternetOn gives a one-off answer for the active network. The two
 * share no state besides the top-level callback holder.
 */
package dev.cct.livestreetview.Data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

/**
 * Holds the most recent callback; each call to internetAvailability replaces it.
 */
var connectivityCallback: ConnectivityManager.NetworkCallback? = null

fun ConnectivityManager.internetAvailability(callback: (Boolean) -> Unit) {
    connectivityCallback = object : ConnectivityManager.NetworkCallback() {
        // Fires once for each network that comes up, and onLost once for each that drops. The
        // networks still up are kept, so with Wi-Fi and mobile data both up, losing one reports true.
        private val networks = HashSet<Network>()
        override fun onAvailable(network: Network) {
            networks += network
            callback(true)
        }
        override fun onLost(network: Network) {
            networks -= network
            callback(networks.isNotEmpty())
        }
    }
    // The builder adds no transport, so the request is not narrowed to Wi-Fi or mobile alone.
    val networkRequest = NetworkRequest.Builder()
        .build()
    // No Handler is passed, so the lambda runs on a thread owned by ConnectivityManager, not on
    // the main thread.
    registerNetworkCallback(networkRequest, connectivityCallback!!)
}

fun Context.isInternetOn(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Only the transport type is checked, not whether the network has validated internet access.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                return true
            }
        }
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null
            && networkInfo.isConnected
        ) return true
    }
    return false
}
