/*
 * OkHttp interceptor that adds language, program, timezone and, when the user is logged in, bearer
 * token headers to each request. With no connection it returns a synthetic response coded
 * NO_INTERNET_CONNECTION without calling the network. On a 401 or 403 it asks the user repository
 * for a token again; if one comes back, it resends the rebuilt request once. Subclasses decide
 * what onUnauthorized does.
 */
package com.caldazo.telemonitoring.core.network.interceptors

import android.content.Context
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.network.OkHttpBuilder
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.NetworkManager
import com.caldazo.telemonitoring.core.utils.getTimeZone
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class AuthenticationInterceptor : Interceptor, KoinComponent {
    private val appRepo: IAppRepository by inject()
    private val userRepo: IUserRepository by inject()
    private val context: Context by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = request(chain.request())

        // Returns before chain.proceed, so nothing reaches the network. The response carries an
        // empty body typed application/json and a localized message.
        if (!NetworkManager.isInternetConnection(context))
            return Response.Builder()
                    .request(req)
                    .protocol(Protocol.HTTP_1_1)
                    .code(OkHttpBuilder.NO_INTERNET_CONNECTION)
                    .message(context.getString(R.string.app_not_connection_internet))
                    .body(ResponseBody.create(MediaType.parse("application/json"), "".toByteArray(Charsets.UTF_8)))
                    .build()

        var response = chain.proceed(req)

        if (response.code() == 403 || response.code() == 401) {
            // Unlike the header call, this passes true. A null or empty result means there is no
            // token to retry with.
            val accessToken = userRepo.getAccessToken(true)
            response = if (accessToken.isNullOrEmpty()) {
                onUnauthorized()
                // Returns the original response with only its code forced to 401, so a 403 also
                // reaches callers as 401.
                response.newBuilder().code(401).build()
            } else {
                // Closes the first response before proceeding again to release its connection,
                // since OkHttp expects the earlier response closed before a second proceed.
                response.close()
                // Rebuilds from the untouched original request, not req, so headers are not added
                // twice and Authorization reads the token now held by userRepo.
                val responseForRetry = chain.proceed(request(chain.request()))
                // Any 2xx status counts as a successful retry; any other code ends with
                // onUnauthorized.
                if (responseForRetry.isSuccessful) {
                    responseForRetry
                } else {
                    onUnauthorized()
                    // Rewrites the retry's response to 401 (the first one is closed), so callers
                    // see 401 even when the server sent 403.
                    responseForRetry.newBuilder().code(401).build()
                }
            }
        }

        return response
    }

    /**
     * addHeader appends rather than replaces, so this must run on an undecorated request or every
     * header would appear twice.
     */
    private fun request(originalRequest: Request): Request {
        val requestBuilder = originalRequest.newBuilder()

        requestBuilder.addHeader(
                "Accept-Language",
                LocaleManager.getLanguage(context, true)
        )

        requestBuilder.addHeader(
                "Current-Program",
                appRepo.getCurrentProgramCode()
        )

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        requestBuilder.addHeader(
                "Timezone",
                getTimeZone(calendar.time)
        )

        // Logged-out requests go without an Authorization header.
        if (userRepo.isLogin()) {
            requestBuilder.addHeader(
                    "Authorization",
                    "Bearer ${userRepo.getAccessToken()}"
            )
        }

        return requestBuilder.build()
    }

    /**
     * Called when a 401 or 403 cannot be recovered, either because no token came back or because
     * the single retry also failed.
     */
    abstract fun onUnauthorized()
}
