/*
 * Supplies the Koin definitions for the HTTP stack as objects that implement the definition
 * function type and ignore their parameters. RetrofitBuilderDefinition resolves its two
 * constructor arguments from the scope. The two AuthenticationApi definitions resolve that builder
 * plus a client, so these types must be registered in a loaded module, with the interceptor-free
 * client under the qualifier "withoutInterceptor". Every invocation builds new objects; how often
 * that happens depends on how each definition is registered.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.api.AuthenticationApi
import com.caldazo.telemonitoring.core.network.OkHttpBuilder
import com.caldazo.telemonitoring.core.network.RetrofitBuilder
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The definitions NetworkModule registers besides the two service APIs. */
internal object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient = OkHttpBuilder().build()
}

internal object OkHttpClientWithoutInterceptorDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient =
        OkHttpBuilder().buildWithoutInterceptor()
}

internal object GsonConverterFactoryDefinition : Function2<Scope, DefinitionParameters, Converter.Factory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Converter.Factory =
        GsonConverterFactory.create(GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").create())
}

internal object RxJava2CallAdapterFactoryDefinition : Function2<Scope, DefinitionParameters, CallAdapter.Factory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CallAdapter.Factory =
        RxJava2CallAdapterFactory.create()
}

internal object RetrofitBuilderDefinition : Function2<Scope, DefinitionParameters, RetrofitBuilder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitBuilder =
        RetrofitBuilder(scope.get(), scope.get())
}

/** The sign-in API on the default client; the base URL setting "authentication_api_url" replaces the given one. */
internal object AuthenticationApiDefinition : Function2<Scope, DefinitionParameters, AuthenticationApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthenticationApi =
        scope.get<RetrofitBuilder>().build(
            scope.getProperty("authentication_api_url", "https://auth-api.example/api/"), scope.get<OkHttpClient>())
}

/** The same API on the client without the interceptor, for refreshing a token. */
internal object RefreshTokenAuthenticationApiDefinition : Function2<Scope, DefinitionParameters, AuthenticationApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthenticationApi =
        scope.get<RetrofitBuilder>().build(
            scope.getProperty("authentication_api_url", "https://auth-api.example/api/"),
            scope.get<OkHttpClient>(named("withoutInterceptor")))
}
