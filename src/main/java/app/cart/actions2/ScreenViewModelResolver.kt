/*
 * Resolves a ViewModel of the given class from the Koin scope into the given store, with the
 * creation extras and parameters passed through and no key or qualifier.
 */
package app.cart.actions2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
internal fun <T : ViewModel> resolveScreenViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope,
    parameters: ParametersDefinition?
): T = resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, parameters)
