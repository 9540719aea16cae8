/*
 * Reports internet access only when the device has a connected active network and a hostname
 * lookup also succeeds. A DNS resolution failure, or any other exception, counts as offline.
 */
package com.caldazo.telemonitoring.core.utils

import android.content.Context
import android.net.ConnectivityManager

import java.net.InetAddress

class NetworkManager {

    companion object {
        fun isInternetConnection(context: Context): Boolean {
            return isNetworkAvailable(context) && isInternetAvailable()
        }

        private fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
            // activeNetworkInfo is null when there is no default network.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        private fun isInternetAvailable(): Boolean {
            return try {
                val url = "https://google.co.th"
                val actualUrl = url
                    .replace("https://","",false)
                    .replace("http://","",false)
                // This lookup blocks on network I/O, and Android rejects network calls on the main
                // thread, so callers must run this on a background thread.
                val ipAddr = InetAddress.getByName(actualUrl)
                !ipAddr.equals("")

            } catch (e: Exception) {
                false
            }
        }
    }
}
