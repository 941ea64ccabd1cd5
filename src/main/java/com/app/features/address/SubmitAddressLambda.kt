/*
 * Waits until the form's region, city and district are all chosen, then builds a save request and
 * runs it. Success goes to AddressSubmitCallback, and errors pass through an error reporter to a
 * failure handler.
 */
package com.app.features.address

import app.address.callbacks.AddressFailureHandler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.network.errors.ApolloErrorReporter
import app.cart.sync.ProductSearchHandler as AddressRequestFactory
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class SubmitAddressLambda(
    private val viewModel: AddressViewModel,
    private val addressSaver: AddressRequestFactory,
    private val addressId: Int?,
    private val firstName: String?,
    private val lastName: String?,
    private val street: String?,
    private val building: String?,
    private val floor: String?,
    private val apartment: String?,
    private val addressName: String?,
    private val note: String?,
    private val isDefault: Boolean
) {
    suspend operator fun invoke() {
        // Each first() suspends until its flow holds a non-null value. The request is therefore
        // not built while any of the three is unset, and they are awaited as region, then city,
        // then district.
        val region = viewModel.regionFlow.filterNotNull().first()
        val city = viewModel.cityFlow.filterNotNull().first()
        val district = viewModel.districtFlow.filterNotNull().first()
        // A null first name is sent as an empty string; the other nullable fields are passed on as
        // they are.
        val saverUri = addressSaver.searchProducts(
            addressId, firstName.orEmpty(), lastName, region, city, district,
            street, building, floor, apartment, addressName, note, isDefault
        )
        val single = viewModel.saveSingle.execute(saverUri)
        val observer = ConsumerSingleObserver(
            AddressSubmitCallback(viewModel),
            ApolloErrorReporter(AddressFailureHandler(viewModel, 1))
        )
        single.subscribe(observer)
        viewModel.contactDisposable.add(observer)
    }
}
