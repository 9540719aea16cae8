/*
 * Builds OkHttp clients whose connect, read and write timeouts share one value: the given timeout
 * in seconds, or 60 when it is null. build adds an AuthenticationInterceptor whose unauthorized
 * hook forwards to the listener held in MainApplication. buildWithoutInterceptor adds no
 * interceptor, so its requests go out unchanged.
 */
package com.caldazo.telemonitoring.core.network

import com.caldazo.telemonitoring.MainApplication
import com.caldazo.telemonitoring.core.network.interceptors.AuthenticationInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class OkHttpBuilder {
    companion object {
        /**
         * Made-up status code that the interceptor returns when there is no internet connection.
         * It lies outside the standard HTTP range, so callers can tell it apart from a server
         * reply.
         */
        const val NO_INTERNET_CONNECTION = 9999
    }

    private val timeoutSeconds = 60L

    fun build(timeout: Long? = null): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(timeout ?: timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeout ?: timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeout ?: timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(object : AuthenticationInterceptor() {
                    override fun onUnauthorized() {
                        // If the listener is null, the unauthorized event is dropped.
                        MainApplication.iAuthenticationListener?.onUnauthorized()
                    }
                })
                .build()
    }

    fun buildWithoutInterceptor(timeout: Long? = null): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(timeout ?: timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeout ?: timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeout ?: timeoutSeconds, TimeUnit.SECONDS)
                .build()
    }
}
