/*
 * Registers MapAddressUi as a Koin single, so its definition body runs at most once.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object UtilModuleRest {
    val module: Module = module {
        single { ModuleDefinitions(19)(this, it) as MapAddressUi }
    }
}
