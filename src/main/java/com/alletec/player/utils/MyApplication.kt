/*
 * Sets up process-wide state in onCreate, in order: the static app context, Prefs, AppUtils, Koin
 * with the SDK's module and the view-model module, then the SDK itself. Everything is ready before
 * any screen starts. appModule registers each screen view model through its constructor.
 */
package com.alletec.player.utils

import android.app.Application
import android.content.Context
import com.alletec.player.viewmodels.ConnectionViewModel
import com.alletec.player.viewmodels.LoginViewModel
import com.alletec.player.viewmodels.DashboardViewModel
import com.alletec.player.viewmodels.PlaylistViewModel
import com.alletec.player.viewmodels.LiveTvViewModel
import com.alletec.player.viewmodels.MovieInfoViewModel
import com.alletec.player.viewmodels.ParentalControlViewModel
import com.alletec.player.viewmodels.RefreshDataViewModel
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import com.alletec.player.viewmodels.ShowDetailsViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import com.dorvobex.purplesdk.sdknums.PSLoadPreference
import com.example.purpleiptv.R
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The screens' view models, got with `by viewModel()` / `sharedViewModel()`. */
val appModule = module {
    // viewModelOf fills constructor parameters from Koin. Each view model's dependencies must come
    // from one of the two modules started below, or creating it fails when a screen asks for it.
    viewModelOf(::ConnectionViewModel)
    viewModelOf(::RefreshDataViewModel)
    viewModelOf(::LoginViewModel)
    viewModelOf(::DashboardViewModel)
    viewModelOf(::PlaylistViewModel)
    viewModelOf(::ShowDetailsViewModel)
    viewModelOf(::MovieInfoViewModel)
    viewModelOf(::ShowChannelDetailsViewModel)
    viewModelOf(::LiveTvViewModel)
    viewModelOf(::ParentalControlViewModel)
}

/**
 * The app start: preferences and app state, Koin with the SDK's module and the app's view models,
 * then PurpleSDK, before any screen reads them.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Stored first so getAppContext works for everything started after it. Calling it before
        // onCreate throws, because the field is lateinit.
        appContext = this
        // Must come before any Prefs read, because its lateinit preferences file otherwise throws.
        Prefs.init(this)
        AppUtils.getInstance().init(this)
        // Koin can be started only once per process; onCreate of the Application class runs once
        // per process.
        startKoin {
            androidContext(this@MyApplication)
            modules(purpleSdkKoinModule, appModule)
        }
        // The language is the default locale's code at process start, such as "en".
        PurpleSDK.initialize(
            this,
            isCountlyLoggingEnabled = false,
            language = Locale.getDefault().language,
            cloudSyncOn = false,
            purpleUserBaseUrlLink = getString(R.string.purple_user_base_url),
            userMediaDataBaseUrlLink = getString(R.string.user_media_data_base_url),
            queueCachingEnabled = false,
            performanceType = PSLoadPreference.PREFER_TIME,
            isPlayStoreKey = false
        )
    }

    companion object {
        private lateinit var appContext: Context

        /**
         * JvmStatic lets Java callers write MyApplication.getAppContext().
         */
        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
