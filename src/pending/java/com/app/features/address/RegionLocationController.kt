/*
 * Builds one LocationModel per region location, giving each the region callback and leaving the
 * type unset.
 */
package com.app.features.address

import callbacks.RegionLocationCallback
import com.app.core.models.AppRegionLocation
import com.airbnb.epoxy.TypedEpoxyController

class RegionLocationController (private val callbacks: RegionLocationCallback) : TypedEpoxyController<List<AppRegionLocation>>(){
    override fun buildModels(data: List<AppRegionLocation>?) {
        data?.forEach {item->
            locationModel {
                // Epoxy matches models by id, so two entries with the same code in one list would
                // collide.
                id(item.code)
                location(item)
                regionLocationCallback(callbacks)
            }
        }
    }
}
