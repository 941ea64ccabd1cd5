/*
 * Manages the customer's delivery location. It sends the address create and update mutations,
 * loads region, city and district lists through an in-memory cache, and keeps the default location
 * and the delivery area in preferences. It also keeps a store table in the database. Location
 * lists come from CacheRegistry when present; otherwise they are fetched without an authorization
 * header and written back to the cache. updateDefaultLocation reads the saved location, looks up
 * fresh region, city and district data, and saves the merged result through saveDefaultLocation.
 * Both saveDefaultLocation and getDefaultLocation push the store code into ProductRepository as a
 * side effect.
 */
package app.garvorio

import app.category.db.DatabaseHolder
import preferences.PreferencesStore
import app.store.location.AddressArea
import app.store.location.AddressLocation
import com.app.core.models.AppAvailableStore
import app.store.location.CityInfo
import app.store.location.DistrictInfo
import app.store.location.RegionInfo
import app.ui.membership.getLanguageCode
import bridge.asSingle
import app.common.CacheRegistry
import call.GraphCall
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import errors.handleErrorInvalidGrant
import java.util.Locale
import json.JsonSerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import network.ApiGateway
import network.checkMutationResponse
import network.checkQueryResponse
import com.apollographql.apollo3.api.Optional.Present
import app.product.ProductRepository
import app.graphql.CreateCustomerShippingAddressMutation
import app.graphql.UpdateUserAddressData
import app.graphql.UpdateUserAddressMutation
import app.graphql.CustomerAddressesQuery
import app.graphql.FindStoreByLocationQuery
import app.graphql.GetCityDistrictsQuery
import app.graphql.GetCountryRegionsQuery
import app.graphql.GetRegionCitiesQuery
import responses.handleResponseErrors
import rxbridge.toSingle
import app.logging.Logger2 as SecureStorage
import shop.input.CustomerAddressAttributeInput
import shop.input.StatusFilterInput

class StoreLocationRepository(
    val api: ApiGateway,
    private val prefs: PreferencesStore,
    jsonSerializer: JsonSerializer,
    private val storage: SecureStorage,
    private val productRepository: ProductRepository,
    val databaseHolder: DatabaseHolder
) {
    /**
     * Builds the mutation from the form fields and returns the created address after
     * checkMutationResponse. A null city name, a null city code, or a null area or district code
     * throws before any request is sent. The street becomes a one-item list, and defaultShipping
     * fills both boolean arguments.
     */
    fun createAddress(
        firstName: String,
        lastName: String,
        phoneNumber: String?,
        city: AddressArea,
        area: AddressArea,
        district: AddressArea,
        street: String,
        landmark: String?,
        title: String?,
        building: String?,
        floor: String?,
        apartment: String?,
        defaultShipping: Boolean
    ) =
        GraphCall(
            api.client,
            CreateCustomerShippingAddressMutation(
                firstName, lastName, phoneNumber.orEmpty(),
                city.name!!, city.code!!, city.id,
                area.code!!, district.code!!,
                listOf(street),
                defaultShipping, defaultShipping,
                Present(mapOf("landmark" to (landmark ?: ""), "title" to (title ?: ""), "apartment" to (apartment ?: ""), "floor" to (floor ?: ""), "building" to (building ?: "")).map {
                    // Each optional field is sent as a key/value attribute, so all five keys are
                    // always present. For example, a null landmark is sent as ("landmark", "").
                    CustomerAddressAttributeInput(it.key, it.value)
                })
            )
        ).apply { requestMethod = 2 }
            .toSingle()
            .handleErrorInvalidGrant()
            .map(::checkMutationResponse)
            .map { it.createCustomerAddress }

    /** Saves the edited address [addressId] with the same fields as [createAddress]. */
    fun updateAddress(
        addressId: Int,
        firstName: String,
        lastName: String,
        phoneNumber: String?,
        city: AddressArea,
        area: AddressArea,
        district: AddressArea,
        street: String,
        landmark: String?,
        title: String?,
        building: String?,
        floor: String?,
        apartment: String?,
        defaultShipping: Boolean
    ) =
        GraphCall(
            api.client,
            UpdateUserAddressMutation(
                addressId, firstName, lastName, phoneNumber.orEmpty(),
                city.name!!, city.code!!, city.id,
                area.code!!, district.code!!,
                listOf(street),
                defaultShipping, defaultShipping,
                Present(mapOf("landmark" to (landmark ?: ""), "title" to (title ?: ""), "apartment" to (apartment ?: ""), "floor" to (floor ?: ""), "building" to (building ?: "")).map {
                    // Same attribute mapping as createAddress. The response is cast to
                    // UpdateUserAddressData before its updateCustomerAddress is read.
                    CustomerAddressAttributeInput(it.key, it.value)
                })
            )
        ).apply { requestMethod = 2 }
            .toSingle()
            .handleErrorInvalidGrant()
            .map(::checkMutationResponse)
            .map { (it as UpdateUserAddressData).updateCustomerAddress }

    /**
     * Serializes the whole location under "default_location". The store code goes to
     * ProductRepository and "code_key" only when it is non-null. The store JSON is written
     * whenever a store exists, even one with a null code. The language stamp uses the app language
     * setting and falls back to the device locale.
     */
    fun saveDefaultLocation(region: DefaultLocation) {
        prefs.putString("default_location", JsonSerializer.toJson2(DefaultLocation::class.java, region))
        if (region.availableStore?.storeCode != null) {
            productRepository.storeCode = region.availableStore!!.storeCode
            prefs.putString("code_key", region.availableStore!!.storeCode!!)
        }
        if (region.availableStore != null)
            prefs.putString("store_key", JsonSerializer.toJson2(AvailableStore::class.java, region.availableStore!!))
        prefs.putString("default_location_language", prefs.preferences.getString("app_language", null) ?: Locale.getDefault().language)
    }

    /**
     * A null location writes nothing. Otherwise its id, code and name are copied into an
     * AddressArea before serialization.
     */
    fun saveDeliveryArea(addressLocation: AddressLocation?){
        addressLocation?.let {
            prefs.putString("delivery_area",
            JsonSerializer.toJson2(AddressArea::class.java, AddressArea(it.id, it.code, it.name))
        )
        }
    }

    /**
     * Same as saveDeliveryArea, but stored under "delivery_city".
     */
    fun saveDeliveryCity(addressLocation: AddressLocation?) {
        addressLocation?.let {
            prefs.putString("delivery_city",
                JsonSerializer.toJson2(AddressArea::class.java, AddressArea(it.id, it.code, it.name))
            )
        }
    }

    /**
     * Returns early when no default location is saved. Each find ends in !!, so a saved region,
     * city or district id that is absent from the fresh lists throws.
     */
    fun updateDefaultLocation(regions: List<RegionInfo>, editableAddress: Boolean) {
        val location = getDefaultLocation() ?: return
        val region = regions.find { it.regionId == location.defaultRegionId }!!
        // blockingGet blocks the calling thread until the cities arrive. Cached lists return at
        // once; uncached ones need a network round trip.
        val city = getCities(region.regionId).asSingle().blockingGet().find { it.cityId == location.defaultCityId }!!
        val district = getDistricts(city.cityId).asSingle().blockingGet().find { it.districtId == location.defaultDistrictId }!!
        // When the address is not editable, the saved values win unless they are blank
        val store = AvailableStore(
            (if (editableAddress) district.availableStore?.address else location.availableStore?.address?.ifBlank { district.availableStore?.address })!!,
            district.availableStore?.storeCode,
            district.availableStore?.latitude,
            district.availableStore?.longitude,
            if (editableAddress) district.availableStore?.name else location.availableStore?.name?.ifBlank { district.availableStore?.name },
            if (editableAddress) district.availableStore?.phoneNumber else location.availableStore?.phoneNumber?.ifBlank { district.availableStore?.phoneNumber },
            district.availableStore?.storeId
        )
        // Ids and codes always come from the saved location. Names follow the same rule as the
        // store fields. Because ifBlank runs only on a non-null value, a saved name of "" takes
        // the fresh name, but a saved null name stays null.
        val addressInfo = DefaultLocation(
            location.defaultRegionId, location.defaultRegionCode, if (editableAddress) region.regionName else location.defaultRegionName?.ifBlank { region.regionName },
            location.defaultCityId, location.defaultCityCode, if (editableAddress) city.cityName else location.defaultCityName?.ifBlank { city.cityName },
            location.defaultDistrictId, location.defaultDistrictCode, if (editableAddress) district.districtName else location.defaultDistrictName?.ifBlank { district.districtName },
            availableStore = store, street = location.street, building = location.building, lat = location.lat, lng = location.lng
        )
        // Besides the location JSON, this also refreshes the store code in ProductRepository and
        // the "code_key" and "store_key" entries.
        saveDefaultLocation(addressInfo)
        prefs.putString("default_location_language", prefs.preferences.getString("app_language", null) ?: Locale.getDefault().language)
    }

    /**
     * Only a non-null, non-empty cached list counts as a hit, so an empty region list triggers a
     * new request.
     */
    fun getRegions(): Flow<List<RegionInfo>> {
        return if (!CacheRegistry.cachedRegions().isNullOrEmpty()){
            flowOf(CacheRegistry.cachedRegions()!!)
        }else{
            // Asks only for regions whose status filter is true. Every emitted list replaces the
            // cached regions.
            GraphCall(api.client, GetCountryRegionsQuery(Present(StatusFilterInput(Present(true)))))
                .apply { addHeader("NO_AUTHORIZATION_HEADER", "TRUE") }
                .toFlow()
                .handleResponseErrors()
                .map { it.regions.map { it.regionInfo } }
                .onEach { CacheRegistry.saveRegions(it) }
        }
    }

    /**
     * The cache is keyed by city id and checked only for null. An empty district list, once
     * cached, is therefore served again without a request.
     */
    fun getDistricts(cityId: Int): Flow<List<DistrictInfo>> {
        return if (CacheRegistry.cachedByDistrict[cityId] == null){
            GraphCall(api.client, GetCityDistrictsQuery(cityId.toString(), Present(StatusFilterInput(Present(true)))))
                .apply { addHeader("NO_AUTHORIZATION_HEADER", "TRUE") }
                .toFlow()
                .handleResponseErrors()
                .map { it.districts.map { it.districtInfo } }
                .onEach { CacheRegistry.cachedByDistrict[cityId] = it }
        }else {
            // Serves the cached list as a single-value flow.
            flowOf(CacheRegistry.cachedByDistrict[cityId]!!)
        }
    }

    /**
     * Same scheme as getDistricts, keyed by region id. The id is sent as a string.
     */
    fun getCities(regionId: Int): Flow<List<CityInfo>>{
        return if (CacheRegistry.cachedByRegion[regionId] == null){
            GraphCall(api.client, GetRegionCitiesQuery(regionId.toString(), Present(StatusFilterInput(Present(true)))))
                .apply { addHeader("NO_AUTHORIZATION_HEADER", "TRUE") }
                .toFlow()
                .handleResponseErrors()
                .map { it.cities.map { it.cityInfo } }
                .onEach { CacheRegistry.cachedByRegion[regionId] = it }
        }else {
            flowOf(CacheRegistry.cachedByRegion[regionId]!!)
        }
    }

    /**
     * The emptiness check has to run before the insert. The timestamp therefore marks the first
     * fill of the table, and later inserts leave it unchanged.
     */
    suspend fun cacheStores(stores: List<AppAvailableStore>) {
        val isFirstCache = databaseHolder.isStoreTableEmpty()
        if (isFirstCache) {
            prefs.putLong(System.currentTimeMillis(), "key_stores_cache_timestamp")
        }
        databaseHolder.insertStores(stores)
    }

    // Returns true when the cached stores match the current language; otherwise clears them
    suspend fun clearStaleCache(): Boolean {
        // A missing language entry reads as null. It matches only if getLanguageCode also returns
        // null; otherwise the cache is cleared.
        val cachedLang = prefs.preferences.getString("key_stores_cache_language", null)
        val currentLang = getLanguageCode()
        if (cachedLang == currentLang) return true // valid cache
        // The store tables are cleared first, then the markers that describe them, so a cleared
        // table is not left marked as complete.
        databaseHolder.clearStoreTables()
        prefs.removeKey("key_all_stores_cached")
        prefs.removeKey("key_stores_cache_language")
        return false
    }

    /**
     * Coordinates are passed as strings, and the request goes out without an authorization header.
     * api.checkResponse runs before the stores are extracted.
     */
    fun getNearbyStores(lat: String, lng: String) =
        GraphCall(api.client, FindStoreByLocationQuery(lat, lng))
            .apply { addHeader("NO_AUTHORIZATION_HEADER", "TRUE") }
            .toSingle()
            .handleErrorInvalidGrant()
            .map(api::checkResponse)
            .map { it.stores }

    /**
     * Returns null when nothing was saved. Each successful read also overwrites
     * ProductRepository.storeCode, which becomes null when the saved location has no store.
     */
    fun getDefaultLocation(): DefaultLocation? {
        val data = prefs.preferences.getString("default_location", null)
        if (data != null){
            val location = JsonSerializer.fromJson2(DefaultLocation::class.java, data)
            productRepository.storeCode = location.availableStore?.storeCode
            return location
        }
        return null
    }

}
