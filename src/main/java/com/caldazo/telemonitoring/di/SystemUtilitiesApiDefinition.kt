/*
 * Creates the SystemUtilitiesApi Retrofit service for Koin, combining the unqualified OkHttpClient
 * with the converter and call-adapter factories held by the shared RetrofitBuilder.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.core.network.RetrofitBuilder
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SystemUtilitiesApiDefinition : Function2<Scope, DefinitionParameters, SystemUtilitiesApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SystemUtilitiesApi {
        val retrofitBuilder: RetrofitBuilder = scope.get()
        val okHttpClient: OkHttpClient = scope.get()

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(scope.getProperty("su_api_url", "https://su-apiv2.backend.example/api/"))
            .addConverterFactory(retrofitBuilder.converterFactory)
            .addCallAdapterFactory(retrofitBuilder.adapterFactory)
            .build()
            .create(SystemUtilitiesApi::class.java)
    }
}
