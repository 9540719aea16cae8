/*
 * Registers networking singletons in a Koin module: HTTP clients, Retrofit converter and
 * call-adapter factories, a RetrofitBuilder and the API interfaces built from them. The API
 * definitions in this package pull the unqualified OkHttpClient and the RetrofitBuilder from these
 * registrations.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.api.AuthenticationApi
import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.network.RetrofitBuilder
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.CallAdapter
import retrofit2.Converter

internal object NetworkModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // OkHttpClient

        module.single(definition = OkHttpClientDefinition)
        module.single(qualifier = named("withoutInterceptor"), definition = OkHttpClientWithoutInterceptorDefinition)

        // Retrofit

        module.single<Converter.Factory>(definition = GsonConverterFactoryDefinition)
        module.single<CallAdapter.Factory>(definition = RxJava2CallAdapterFactoryDefinition)
        module.single<RetrofitBuilder>(definition = RetrofitBuilderDefinition)

        // Api

        module.single<AuthenticationApi>(definition = AuthenticationApiDefinition)
        // The qualifier keeps this second AuthenticationApi apart from the unqualified one; only
        // lookups using named("refreshToken") receive it.
        module.single<AuthenticationApi>(qualifier = named("refreshToken"), definition = RefreshTokenAuthenticationApiDefinition)
        module.single<SystemUtilitiesApi>(definition = SystemUtilitiesApiDefinition)
        module.single<TelemonitoringApi>(definition = TelemonitoringApiDefinition)
    }
}
