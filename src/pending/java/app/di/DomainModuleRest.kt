package app.di

import app.startup2.PipelineHolder
import org.koin.core.module.Module
import org.koin.dsl.module

object DomainModuleRest {
    val module: Module = module {
    }
}
