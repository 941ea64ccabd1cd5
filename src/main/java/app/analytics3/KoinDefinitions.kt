/*
 * Builds Koin bean definitions and instance factories, and names the root scope. beanDefinition
 * casts the two-argument lambda to Koin's Definition and passes a null qualifier, so definitions
 * built here have no name.
 */
package app.analytics3

import app.util.CommonUtils
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q
import org.koin.core.scope.Scope

/** The definition calls of [StartupBlock] in their Koin 4 form. */
@Suppress("UNCHECKED_CAST")
fun <T> beanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Scope, ParametersHolder) -> Any?, kind: Kind, secondaryTypes: List<KClass<*>>): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, null, definition as Definition<T>, kind, secondaryTypes)

/**
 * SingleInstanceFactory creates its instance on the first get and returns that same instance
 * afterwards.
 */
fun <T> singleInstanceFactory(beanDefinition: BeanDefinition<T>, flags: Int = 0) = SingleInstanceFactory(beanDefinition)

/**
 * FactoryInstanceFactory creates a new instance on every get.
 */
fun <T> factoryInstanceFactory(beanDefinition: BeanDefinition<T>, flags: Int = 0) = FactoryInstanceFactory(beanDefinition)

/** Koin's root scope name. */
object RootScope {
    // _root_ is Koin's own root scope name, so definitions under this qualifier belong to the root
    // scope.
    val rootScopeQualifier: Qualifier = _q("_root_")
}

/**
 * Gives the root qualifier whatever the CommonUtils receiver is.
 */
fun CommonUtils.getDefaultScope(): Qualifier = RootScope.rootScopeQualifier
