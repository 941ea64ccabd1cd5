/*
 * Resolves a Koin view model into a given store, with creation extras and scope, and is exposed to
 * Java as AppUtils.
 */
@file:JvmName("AppUtils")

package app.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/**
 * Passes no key and no qualifier, so Koin's default lookup for vmClass applies; parameters, if
 * given, are supplied through Koin.
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> createViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope,
    parameters: (() -> ParametersHolder)?,
): T = resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, parameters)
