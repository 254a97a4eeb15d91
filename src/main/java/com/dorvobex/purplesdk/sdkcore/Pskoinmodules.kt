/*
 * Wires the SDK's objects together for the Koin container. One user-agent provider and one token
 * refresher feed the three service interfaces, and those services and the database feed the
 * repositories. Parsers are built fresh on each request. Each get() is resolved by type when the
 * object is first created, so declaration order inside the block does not matter, but every
 * requested type must be bound in some loaded module.
 */
package com.dorvobex.purplesdk.sdkcore

import com.google.gson.Gson
import com.dorvobex.purplesdk.offlinecaching.repository.OfflineRepository
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.repository.ContentHistoryRepository
import com.dorvobex.purplesdk.sdkparse.PSBackupDbData
import com.dorvobex.purplesdk.sdkparse.PSEpgDownloaderParser
import com.dorvobex.purplesdk.sdkparse.PsAuthData
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import com.dorvobex.purplesdk.sdkretrofit.repositories.CloudTokenRefresher
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSCloudApiRepository
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSCloudPlaylistApiRepository
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSMediaManagementCloudApiRepository
import com.dorvobex.purplesdk.sdkutils.AnalyticsManager
import com.dorvobex.purplesdk.sdkutils.PSData
import network.PSApiCloudService
import network.PSApiMediaDataService
import network.PSApiService
import org.koin.dsl.module
import api.ApiInterface
import api.CloudApiService
import api.CloudServiceApi
import token.RefreshTokenProvider

/**
 * Because createdAtStart is false, no singleton here is built until something first asks for it.
 */
val purpleSdkKoinModule = module(createdAtStart = false) {
    single<UserAgentProvider>{UserAgentProvider()}
    // DB
    single<PSDatabase> { PSDatabase.getInstance(get()) }
    // Binding under the interface type is what lets the two cloud services below receive this
    // refresher through get<RefreshTokenProvider>().
    single<RefreshTokenProvider>{
        CloudTokenRefresher()
    }
    single {
        PSApiRepository(
            get(), get(),get()
        )
    }
    single{
        PSCloudApiRepository(get(), get())
    }
    single {
        PSCloudPlaylistApiRepository(get(), get())
    }
    single {
        PSMediaManagementCloudApiRepository(get(), get())
    }
    single { ContentHistoryRepository(psDataBase = get()) }
    single { OfflineRepository(database = get()) }
    single { PSData() }
    single {AnalyticsManager()  }
    // Unlike single, factory creates a new instance on every injection, so callers share only the
    // singletons these objects receive.
    factory { PSBackupDbData(psDatabase=get()) }
    factory { PsAuthData(get(), get(), get()) }
    factory { PSEpgDownloaderParser(psDatabase = get(),psData = get() ) }
    // SERVICE INTERFACES
    single<ApiInterface> {
        PSApiService
            .createService(
                ApiInterface::class.java,
                get<UserAgentProvider>()
            )
    }

    single<CloudServiceApi> {
        PSApiCloudService

            .createService(
                CloudServiceApi::class.java,
                get<UserAgentProvider>(),
                get<RefreshTokenProvider>()
            )          }

    single<CloudApiService> {
        PSApiMediaDataService

            .createService(
                CloudApiService::class.java,
                get<UserAgentProvider>(),

                get<RefreshTokenProvider>()
            )
    }

    // Every consumer that injects Gson shares this one instance.
    single { Gson() }

}
