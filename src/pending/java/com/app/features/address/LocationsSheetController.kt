/*
 * Builds one LocationModel per location in data1, giving each the shared callbacks and the
 * location type from data2.
 */
package com.app.features.address

import callbacks.AddressCallbacks
import callbacks.LocationType
import com.airbnb.epoxy.Typed2EpoxyController
import app.store.location.AddressLocation

class LocationsSheetController (private val callbacks: AddressCallbacks) : Typed2EpoxyController<List<AddressLocation>, LocationType>(){
    override fun buildModels(data1: List<AddressLocation>?, data2: LocationType?) {
        data1?.forEach {item->
            locationModel {
                // The id joins the item id and type name, so one location listed under two types
                // gets two distinct ids. data2 must be non-null whenever data1 has items, or !!
                // throws.
                id("${item.id}", data2!!.name)
                location(item)
                callBacks(callbacks)
                type(data2)
            }
        }
    }
}
