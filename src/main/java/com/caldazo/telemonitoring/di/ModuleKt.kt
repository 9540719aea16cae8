/*
 * Builds the app's Koin dependency graph in five modules: preference stores, HTTP and Retrofit
 * plumbing, the Room database and its DAOs, repositories, and view models. Each definition pulls
 * its inputs with get(), matched by type and, where given, by the "withoutInterceptor" qualifier.
 * Data flows from an OkHttpClient through a Retrofit AuthenticationApi into the repositories and
 * then into the view models. Instances are resolved only when first requested, so the order in
 * which definitions and modules are declared does not matter.
 */
package com.caldazo.telemonitoring.di

import com.google.gson.GsonBuilder
import com.caldazo.telemonitoring.api.AuthenticationApi
import com.caldazo.telemonitoring.core.network.OkHttpBuilder
import com.caldazo.telemonitoring.core.network.RetrofitBuilder
import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.preferences.NotificationSharedInformationPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.preferences.UserPreference
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each preference wrapper is a single instance built from the application context, so every
 * consumer shares one object per store.
 */
val mainModule = module {
    single { UserPreference(androidContext()) }
    single { SystemConfigurationPreference(androidContext()) }
    single { InformationPreference(androidContext()) }
    single { AppPreference(androidContext()) }
    single { NotificationSharedInformationPreference(androidContext()) }
}

val networkModule = module {
    // Two clients coexist: the unqualified one from build() and the named one from
    // buildWithoutInterceptor(). Any get<OkHttpClient>() without a qualifier receives the first.
    single { OkHttpBuilder().build() }
    single(named("withoutInterceptor")) { OkHttpBuilder().buildWithoutInterceptor() }
    // This factory is declared as Converter.Factory so it is found by that type. Lenient parsing
    // accepts JSON that strict Gson rejects, and dates are read with a zone offset after the
    // seconds.
    single<Converter.Factory> {
        GsonConverterFactory.create(
                GsonBuilder()
                        .setLenient()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                        .create()
        )
    }
    single<CallAdapter.Factory> { RxJava2CallAdapterFactory.create() }
    // The two get() arguments are resolved from the constructor's parameter types. Both API
    // definitions below read converterFactory and adapterFactory back from this one instance.
    single { RetrofitBuilder(get(), get()) }
    // This unqualified AuthenticationApi uses the default client. The named definition below
    // differs only in its client, so both reach the same base URL.
    single {
        Retrofit.Builder()
                .client(get<OkHttpClient>())
                .baseUrl("https://auth-api.example/api/")
                .addConverterFactory(get<RetrofitBuilder>().converterFactory)
                .addCallAdapterFactory(get<RetrofitBuilder>().adapterFactory)
                .build()
                .create(AuthenticationApi::class.java)
    }
    single(named("withoutInterceptor")) {
        Retrofit.Builder()
                .client(get<OkHttpClient>(named("withoutInterceptor")))
                .baseUrl("https://auth-api.example/api/")
                .addConverterFactory(get<RetrofitBuilder>().converterFactory)
                .addCallAdapterFactory(get<RetrofitBuilder>().adapterFactory)
                .build()
                .create(AuthenticationApi::class.java)
    }
}

val roomModule = module {
    // The database is created once from the application. Each DAO definition pulls that same
    // instance with get(), so all the DAOs share one database.
    single { provideDatabase(androidApplication()) }
    single { provideVitalSignsDao(get()) }
    single { provideUserDao(get()) }
    single { provideMessageDao(get()) }
    single { provideNotificationDao(get()) }
}

val repositoryModule = module {
    single<AuthenticationRepository> { AuthenticationRepositoryImp(get(), get(), androidContext()) }
    // The qualifier makes the second parameter receive whichever "withoutInterceptor" definition
    // matches its type. Without the qualifier, it would get the unqualified, default-client
    // definition instead.
    single<AuthenticationWithoutInterceptorRepository> { AuthenticationWithoutInterceptorRepositoryImp(get(), get(named("withoutInterceptor")), androidContext()) }
    single<UserRepository> { UserRepositoryImp(get(), androidContext(), get()) }
    single<UserPhotoRepository> { UserPhotoRepositoryImp(get(), get(), androidContext()) }
    single<VitalSignsRepository> { VitalSignsRepositoryImp(get(), get(), androidContext()) }
    single<VitalSignsAsyncRoomRepository> { VitalSignsAsyncRoomRepositoryImp(get()) }
    single<VitalSignsCheckRepository> { VitalSignsCheckRepositoryImp(get()) }
    // This second UserRepository binding has the same type and no qualifier as the one above, so
    // Koin treats it as a duplicate definition; it is declared as an override, so it replaces the
    // earlier one.
    single<UserRepository>(override = true) { UserRepositoryImp(get(), androidContext(), get()) }
    single<MessageRepository> { MessageRepositoryImp(get(), androidContext()) }
    single<PushNotificationRepository> { PushNotificationRepositoryImp(get(), androidContext()) }
    single<NotificationRepository> { NotificationRepositoryImp(get(), get(), androidContext()) }
    single<AlarmRepository> { AlarmRepositoryImp(get(), androidContext()) }
    single<GoalRepository> { GoalRepositoryImp(get(), androidContext()) }
}

val viewModel = module {
    // Unlike single, viewModel builds one instance per view-model owner, so the repositories are
    // shared while the view models are not. Here and in RegistrationViewModel, only the third
    // argument is qualified; the other arguments resolve to the unqualified definitions.
    viewModel {
        AuthenticationViewModel(
                androidApplication(),
                get(),
                get(named("withoutInterceptor")),
                get(),
                get()
        )
    }
    viewModel { ThermometerSelectionViewModel(androidApplication(), get(), get()) }
    viewModel { RegistrationViewModel(
            androidApplication(),
            get(),
            get(named("withoutInterceptor")),
            get()
    ) }
    viewModel { HomeViewModel(
            androidApplication(),
            get(),
            get(),
            get()
    ) }
    viewModel { InformationViewModel(
            androidApplication(),
            get()
    ) }
    viewModel { ContactViewModel(
            androidApplication(),
            get()
    ) }
    viewModel { AlarmViewModel(
            androidApplication(),
            get(),
            get()
    ) }
    viewModel { SettingViewModel(
            androidApplication(),
            get()
    ) }
    viewModel { MessageViewModel(
            androidApplication(),
            get()
    ) }
    viewModel { NotificationViewModel(
            androidApplication(),
            get(),
            get()
    ) }
    viewModel { NotificationDetailViewModel(
            androidApplication(),
            get(),
            get()
    ) }
    viewModel { AlarmRecordViewModel(
            androidApplication(),
            get()
    ) }
    viewModel { LanguageSelectViewModel(
            androidApplication(),
            get(),
            get()
    ) }
}
