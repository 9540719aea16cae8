/*
 * Builds the TelemonitoringApi Retrofit service for Koin from the unqualified OkHttpClient and the
 * RetrofitBuilder's converter and call-adapter factories, in the same way as the system-utilities
 * definition but with its own URL property.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.network.RetrofitBuilder
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TelemonitoringApiDefinition : Function2<Scope, DefinitionParameters, TelemonitoringApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TelemonitoringApi {
        val retrofitBuilder: RetrofitBuilder = scope.get()
        val okHttpClient: OkHttpClient = scope.get()

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(scope.getProperty("telemonitoring_api_url", "https://apiv2.backend.example/api/"))
            .addConverterFactory(retrofitBuilder.converterFactory)
            .addCallAdapterFactory(retrofitBuilder.adapterFactory)
            .build()
            .create(TelemonitoringApi::class.java)
    }
}
