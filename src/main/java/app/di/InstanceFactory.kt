/*
 * Builds dependency instances for a Koin container. Each InstanceFactory holds one integer id, and
 * invoke, called with the requesting scope and parameters, switches on that id to resolve
 * constructor arguments from the scope and return a new object. The parameters argument is never
 * read. Ids without a branch throw IllegalArgumentException, so each id handed to this factory
 * must match one of the listed cases.
 */
package app.di

import app.garvorio.CouponRepository
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.cart.sync.AuthorizedFetcher
import app.cart.sync.KeyStore
import app.cart.sync.LocalCartStore
import app.cart.sync.ShippingRepository
import app.cart.sync.StoreSessionHolder
import app.cart.sync.UserDataLoader
import app.cart.sync.AddressLocationConverter
import app.cart.sync.CityRepository
import app.cart.sync.DistrictRepository
import app.cart.sync.KeyHolder
import app.cart.sync.LocationCache
import app.cart.sync.LocationSource
import app.cart.sync.RegionRepository
import app.catalog.model.RemoteLoader
import app.data.providers.ComponentHolderB2
import json.JsonSerializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferencesStore

/** Factory definitions; [factoryId] selects which instance is built. */
class InstanceFactory(@JvmField val factoryId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call resolves dependencies from the given scope and constructs a fresh object. Passing
     * two nulls to scope.get requests the default, unqualified definition with no parameters, so a
     * missing definition makes resolution throw before anything is constructed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Ids are sparse (1, 8, 13, 14, 19, 20, 24, 26); any other value, such as 2, reaches the
        // else branch and throws.
        return when (factoryId) {
            1 -> {
                val couponRepository = scope.get<CouponRepository>(null, null)
                ComponentHolderB2(couponRepository)
            }
            8 -> {
                val storeLocationRepository = scope.get<StoreLocationRepository>(null, null)
                val userSession = scope.get<UserSession>(null, null)
                StoreSessionHolder(storeLocationRepository, userSession)
            }
            13 -> {
                val storeLocationRepository = scope.get<StoreLocationRepository>(null, null)
                KeyStore(storeLocationRepository)
            }
            14 -> {
                val storeLocationRepository = scope.get<StoreLocationRepository>(null, null)
                val userRepository = scope.get<UserRepository>(null, null)
                ShippingRepository(storeLocationRepository, userRepository)
            }
            19 -> {
                // Needs nothing from the scope, so this id builds an instance with no lookups.
                LocalCartStore()
            }
            20 -> {
                val remoteLoader = scope.get<RemoteLoader>(null, null)
                val preferencesStore = scope.get<PreferencesStore>(null, null)
                val jsonSerializer = scope.get<JsonSerializer>(null, null)
                AuthorizedFetcher(remoteLoader, preferencesStore, jsonSerializer)
            }
            24 -> {
                val regionRepository = scope.get<RegionRepository>(null, null)
                val cityRepository = scope.get<CityRepository>(null, null)
                val districtRepository = scope.get<DistrictRepository>(null, null)
                val userDataLoader = scope.get<UserDataLoader>(null, null)
                val keyHolder = scope.get<KeyHolder>(null, null)
                val locationCache = scope.get<LocationCache>(null, null)
                val addressLocationConverter = scope.get<AddressLocationConverter>(null, null)
                // Arguments are passed in constructor order, which differs from the lookup order
                // above: the user data loader comes first and the converter comes before the
                // cache.
                LocationSource(userDataLoader, regionRepository, cityRepository, districtRepository, keyHolder, addressLocationConverter, locationCache)
            }
            26 -> {
                val userRepository = scope.get<UserRepository>(null, null)
                UserDataLoader(userRepository)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
