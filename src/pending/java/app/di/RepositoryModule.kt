package app.di

import app.cart.AppContainer
import app.cart.CartRepository
import app.cart.sync.HomeSectionLoader
import app.cart.sync.HomeSectionSource
import app.cart.sync.UserDataLoader
import app.data.mapping.SearchSuggestionRepository
import app.data.providers.ComponentLoader
import app.flow.DispatchFunction
import app.garvorio.BrandRepository
import app.garvorio.CategoryRepository
import app.garvorio.CouponRepository
import app.garvorio.HomeRepository
import app.garvorio.OtpRepository
import app.garvorio.RepositoryConfigPair
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryModule {
    val module: Module = module {
        single { ModuleDefinition(10)(this, it) as CartRepository }
        factory { ModuleDefinition(11)(this, it) as OtpRepository }
        factory { ModuleDefinition(12)(this, it) as UserRepository }
        factory { ModuleDefinition(13)(this, it) as HomeRepository }
        factory { ModuleDefinition(14)(this, it) as StoreLocationRepository }
        factory { ModuleDefinition(15)(this, it) as CouponRepository }
        factory { ModuleDefinition(26)(this, it) as SearchSuggestionRepository }
        factory { ModuleDefinition(2)(this, it) as RepositoryConfigPair }
        factory { ServiceFactoryGroupA(11)(this, it) as HomeSectionLoader }
        factory { DispatchFunction(25)(this, it) as AppContainer }
        factory { ModuleDefinition(16)(this, it) as BrandRepository }
        factory { ModuleDefinitions(24)(this, it) as CategoryRepository }
        factory { ServiceFactoryGroupA(12)(this, it) as HomeSectionSource }
        factory { InstanceFactory(26)(this, it) as UserDataLoader }
        factory { ServiceFactoryGroupB(23)(this, it) as ComponentLoader }
    }
}
