/*
 * Builds one of three objects for a Koin scope, chosen by the kind fixed at construction. Each
 * call to invoke first resolves a CouponRepository from the scope by class with no qualifier. Kind
 * 21 passes that repository to ComponentHolderP, while kinds 23 and 27 build ComponentLoader and
 * ProviderMarker with no arguments. Any other kind throws IllegalArgumentException.
 */
package app.di

import app.garvorio.CouponRepository
import app.data.providers.ComponentHolderP
import app.data.providers.ComponentLoader
import app.data.providers.ProviderMarker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory definitions; [kind] selects which instance is built from the scope's dependencies. */
class ServiceFactoryGroupB(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (kind) {
            21 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                ComponentHolderP(api)
            }
            23 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                ComponentLoader()
            }
            27 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                ProviderMarker()
            }
            else -> throw IllegalArgumentException()
        }
    }
}
