/*
 * Koin module for app configuration, order editing and notification services, mixing shared
 * singletons with per-request factories.
 */
package app.di

import app.common.OrderController
import app.garvorio.AppConfigReader
import app.garvorio.UriHolder
import config.AppConfiguration2
import domain.NotificationsAnalytics
import domain.NotificationsCache
import domain.NotificationsMapper
import domain.NotificationsRepository
import domain.NotificationsSettings
import cartsync.FilterOptions
import cartsync.StoreRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object DomainModule {
    val module: Module = module {
        // As a single, one AppConfiguration2 is built on first request and shared by every later
        // get.
        single { DependencyFactory(0)(this, it) as AppConfiguration2 }
        factory { ModuleDefinition(19)(this, it) as AppConfigReader }
        factory { ModuleDefinition(3)(this, it) as UriHolder }
        factory { ModuleDefinition(25)(this, it) as app.startup2.PipelineHolder }
        // One shared OrderController, so every screen resolving it sees the same order being
        // edited.
        single { DependencyFactory(2)(this, it) as OrderController }
        // Each of these factories builds a new instance on every get.
        factory { NotificationsSettings() }
        factory { NotificationsRepository() }
        factory { NotificationsCache() }
        factory { NotificationsAnalytics() }
        factory { NotificationsMapper() }
        factory { StoreRepository(get()) }
        factory { FilterOptions() }
    }
}
