/*
 * Registers logging, analytics, navigation helpers and a few interface aliases with Koin, mostly
 * as singles that are shared for the container's life.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.logging.Logger2
import app.screens.AnalyticsScreenMapper
import json.JsonSerializer
import notifications.NotificationHandler
import org.koin.core.module.Module
import org.koin.dsl.module

object UtilModule {
    val module: Module = module {
        single { DependencyFactory(6)(this, it) as Logger2 }
        factory { DependencyFactory(4)(this, it) as JsonSerializer }
        single { AnalyticsTracker(get()) }
        single { ModuleDefinition(-1)(this, it) as AnalyticsScreenMapper }
        single { SessionHelper() }
        factory { di.LoginComponent() }
        factory { routing.AuthNavigator() }
        // These are Kotlin objects, so each single hands out that one object.
        single { AboutNavigator }
        single { HomeNavigator }
        single { AddressButtons }
        single { ImageZoomDependency() }
        single { ModuleDefinitions(13)(this, it) as NotificationHandler }
        single { ModuleDefinitions(16)(this, it) as OrderDetailsUi }
        single { helpers.AppConfig() }
        // Binds the interface to the PreferencesStore single, so both names yield one instance.
        // StorageModule's definition must be loaded for this to resolve.
        single<data.AppPreferences> { get<preferences.PreferencesStore>() }
        single<schedulers.SchedulerProvider> { get<config.AppConfiguration2>() }
        // Builds a new registrar on each request, with its three dependencies resolved by type.
        factory<data.PushTokenRepository> { app.cart.sync.FcmTokenRegistrar(get(), get(), get()) }
    }
}
