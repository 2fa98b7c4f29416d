package com.valmedex.support.helper.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network: emits the current state when first observed, then each
 * change of the default network, while anyone observes.
 */
class NetworkManager(context: Context?) : LiveData<Boolean>() {

    private val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        val manager = connectivityManager ?: return
        postValue(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
