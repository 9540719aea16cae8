/*
 * Creates Retrofit service implementations from an interface type. All services share one
 * converter factory and one call adapter factory, while each call picks its own base URL and
 * client.
 */
package com.caldazo.telemonitoring.core.network

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitBuilder(val converterFactory: Converter.Factory, val adapterFactory: CallAdapter.Factory) {
    /**
     * The function is inline and reified so that T::class.java works. A public inline function can
     * only read public members, which is why both factories are public.
     */
    inline fun <reified T> build(baseUrl: String, okHttpClient: OkHttpClient): T {
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(adapterFactory)
                .build()
                .create(T::class.java)
    }
}
