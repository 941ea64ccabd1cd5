package app.di

import app.common.ProductAvailabilityChecker
import app.garvorio.ItemIdsProvider
import app.garvorio.ProductFlowFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object UseCaseModuleRest {
    val module: Module = module {
        factory { ModuleDefinition(5)(this, it) as ProductFlowFactory }
        factory { ModuleDefinition(8)(this, it) as ItemIdsProvider }
        factory { ModuleDefinition(27)(this, it) as ProductAvailabilityChecker }
    }
}
