/*
 * Registers three factory definitions whose bodies come from index-dispatching definition classes.
 * Each get runs the body again, and each cast throws if that index yields another type.
 */
package app.di

import app.cart.sync.HomeSectionLoader
import app.cart.sync.HomeSectionSource
import app.data.mapping.SearchSuggestionRepository
import app.garvorio.BrandRepository
import app.garvorio.CouponRepository
import app.garvorio.HomeRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryModuleRest {
    val module: Module = module {
        factory { ModuleDefinition(15)(this, it) as CouponRepository }
        factory { ServiceFactoryGroupA(11)(this, it) as HomeSectionLoader }
        factory { ServiceFactoryGroupA(12)(this, it) as HomeSectionSource }
    }
}
