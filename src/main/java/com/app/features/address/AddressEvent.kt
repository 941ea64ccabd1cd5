/*
 * Defines every event an address screen can send to its handler: lifecycle triggers, region, area
 * and district picks, and the results of loading and submitting an address. Events without data
 * are singletons, and the others carry the values the handler needs.
 */
package com.app.features.address

import app.net.util.AppHelpers
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.AppShippingAddress
import com.app.core.models.AppUser
import app.error.ErrorInfo
import fields.AddressfieldOption

sealed class AddressEvent : AppHelpers() {

    object OnStart : AddressEvent()

    object OnRefresh : AddressEvent()

    object OnSubmitAddressClicked : AddressEvent()

    class OnRegionSelected(val region: AppRegion, val areas: List<AppCity>) : AddressEvent() {
        /**
         * `districts` is fixed to an empty list, so a region pick never carries districts.
         */
        val districts: List<AppDistrict> = emptyList()
    }

    class OnAreaSelected(val item: AppCity?, val districts: List<AppDistrict>) : AddressEvent()

    class OnDistrictSelected(val district: AppDistrict) : AddressEvent()

    class OnAddressSubmittedSuccessfully(val address: AppShippingAddress, val mode: AddressMode) : AddressEvent()

    /**
     * `mode` and `error` are constructor parameters only, not properties, so handlers can read
     * only `data`.
     */
    class OnSubmitAddressFailed(mode: AddressMode, val data: List<AppShippingAddress>, error: ErrorInfo) : AddressEvent()

    class OnLoadingFailed(val error: ErrorInfo) : AddressEvent()

    /**
     * `regions` is required, but `areas`, `districts`, `address` and `user` may be null.
     */
    class OnLoadingSuccess(
            val mode: AddressMode,
            val address: AppShippingAddress?,
            val districtOptions: AppRegion?,
            val areaOptions: AppCity?,
            val regionOptions: AppDistrict?,
            val regions: List<AppRegion>,
            val areas: List<AppCity>?,
            val districts: List<AppDistrict>?,
            val user: AppUser?
    ) : AddressEvent()
}
