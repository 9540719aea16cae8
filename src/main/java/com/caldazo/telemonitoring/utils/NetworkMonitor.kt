/*
 * Watches cellular and Wi-Fi networks for the given activity and passes changes to it when it is a
 * BaseActivity. enable registers this callback with ConnectivityManager and disable unregisters
 * it, so each enable should be paired with one disable. A network coming up starts a data sync
 * only if the activity is in the foreground, has internet, has finished its login initialisation
 * and a user is logged in. Every availability or loss event also reports the current internet
 * state to the activity on the main thread.
 */
package com.caldazo.telemonitoring.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.caldazo.telemonitoring.core.base.BaseActivity
import com.caldazo.telemonitoring.core.utils.NetworkManager
import com.caldazo.telemonitoring.core.utils.isForeground
import com.caldazo.telemonitoring.repositories.IUserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class NetworkMonitor(private val activity: Activity): ConnectivityManager.NetworkCallback(), KoinComponent {

    private val userRepo: IUserRepository by inject()

    private var networkRequest: NetworkRequest

    init {
        // Because two transport types are added, a network that is either cellular or Wi-Fi
        // satisfies the request.
        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
    }

    fun enable(): NetworkMonitor {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, this)
        return this
    }

    fun disable() {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(this)
    }

    /**
     * ConnectivityManager runs this on its own thread, so activity calls are posted to the main
     * dispatcher.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        val activities = activity as? BaseActivity
        val isForeground = activity.isForeground()
        val networkState = NetworkManager.isInternetConnection(activity)
        val isInitializeLoginSuccess = activities?.getInitializeLoginSuccess() == true
        val isLogin = userRepo.isLogin()

        // All four checks must hold; otherwise only the internet state is reported below.
        if (isForeground && networkState && isInitializeLoginSuccess && isLogin)
        {
            CoroutineScope(Dispatchers.Main).launch{
                activities?.callSyncData(false)
                activities?.notConnectionInternet(!networkState)
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            activities?.notConnectionInternet(networkState)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        val activities = activity as? BaseActivity
        val networkState = NetworkManager.isInternetConnection(activity)

        CoroutineScope(Dispatchers.Main).launch {
            activities?.notConnectionInternet(networkState)
        }
    }

}
