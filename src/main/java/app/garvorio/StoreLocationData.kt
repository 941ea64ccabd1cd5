/*
 * Reads regions, cities, districts and stores out of GraphQL responses. The list getters cast the
 * response data to the query's concrete data type and treat a missing parent as an empty list. The
 * item getters assert that the item is non-null and wrap its fragment in an anonymous info object.
 */
package app.garvorio

import app.cart2.AvailableRegion
import app.graphql.AvailableCity
import app.graphql.AvailableDistrict
import app.graphql.CityData
import app.graphql.CountryField
import app.graphql.FindStoreData
import app.graphql.RegionData
import app.graphql.api.OperationData
import app.store.location.AvailableStoreInfo
import app.store.location.CityInfo
import app.store.location.DistrictInfo
import app.store.location.RegionInfo
import com.apollographql.apollo3.api.Query
import com.app.core.models.AvailableStore

/** The lists and items StoreLocationRepository reads from the region, city, district and store queries. */
val CountryField.regions: List<AvailableRegion?>
    get() = country?.countryFragment?.regions.orEmpty().map { it as AvailableRegion? }

/**
 * Throws on a null region. List entries may be null, so they need filtering before this is read.
 */
val AvailableRegion?.regionInfo: RegionInfo
    get() = this!!.regionFragmentOnly.let {
        object : RegionInfo {
            override val regionId = it.id
            override val regionName: String? = it.name
            override val regionCode = it.code
        }
    }

val OperationData.cities: List<AvailableCity?>
    get() = (this as RegionData).region?.availableCities.orEmpty().map { it as AvailableCity? }

val AvailableCity?.cityInfo: CityInfo
    get() = this!!.cityFragmentOnly.let {
        object : CityInfo {
            override val cityId = it.id
            override val cityName: String? = it.name
            override val cityCode = it.code
        }
    }

val Query.Data.districts: List<AvailableDistrict?>
    get() = (this as CityData).city?.availableDistricts.orEmpty().map { it as AvailableDistrict? }

val AvailableDistrict?.districtInfo: DistrictInfo
    get() = this!!.districtFragment.let {
        object : DistrictInfo {
            /**
             * The id arrives as a string, so a null or non-numeric id throws here.
             */
            override val districtId = it.id!!.toInt()
            override val districtName = it.name
            override val districtCode = it.code
            /**
             * A missing address becomes empty text. Coordinates or an id that fail to parse become
             * null.
             */
            override val availableStore: AvailableStoreInfo? = it.availableStore?.run {
                AvailableStore(address.orEmpty(), storeSource?.storeCode, latitude?.toDoubleOrNull(), longitude?.toDoubleOrNull(), name, phoneNumber, id?.toIntOrNull())
            }
        }
    }

val Query.Data.stores
    get() = (this as FindStoreData).stores
