package app.di

import app.common.ProductAvailabilityChecker
import app.garvorio.ItemIdsProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object UseCaseModuleRest {
    val module: Module = module {
    }
}
