package app.garvorio

import app.cart2.AddressFragment2
import app.cart2.UserFragment
import app.di.UserSession
import app.graphql.CustomerQueryData2
import app.graphql.UserInfoQuery
import app.store.location.AddressArea
import call.GraphCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.app.core.models.AppPoints
import com.app.core.models.AppShippingAddress
import com.app.core.models.AvailableStore
import com.app.core.models.AppUser
import io.reactivex.rxjava3.core.Single
import network.ApiGateway
import rxbridge.toSingle

/** The signed-in customer's profile, as getUserInfo returns it. */
typealias ProfileAccount = UserFragment

/** The getUserInfo reply, sent when subscribed. */
fun ApiGateway.observe(): Single<ApolloResponse<Query.Data>> = GraphCall(client, UserInfoQuery()).toSingle()

/** The customer's profile in getUserInfo's data; null when there is no customer. */
val Query.Data.profileAccount: ProfileAccount? get() = (this as CustomerQueryData2).customer?.userFragment

/** The stored user the session keeps, cast to the caller's type. */
@Suppress("UNCHECKED_CAST")
fun <T> UserSession.getCurrentUser(): T? = currentUser as T?

/** A missing profile throws; the first wishlist gives the wishlist id. */
fun ProfileAccount?.toAppUser(): AppUser {
    val profile = requireNotNull(this) { "No customer in the reply" }
    val balance = profile.rewardPoints?.balance
    return AppUser(
        firstName = profile.firstname,
        lastName = profile.lastname,
        emailAddress = profile.email,
        wishListId = profile.wishlists.firstOrNull()?.id ?: "",
        phoneNumber = profile.phoneNumber,
        currentBalance = 0.0,
        shippingAddresses = profile.addresses.orEmpty().mapNotNull { it?.addressFragment?.toShippingAddress() },
        birthDate = profile.dateOfBirth ?: "",
        appPoints = AppPoints(balance?.points ?: 0.0, balance?.money?.value ?: 0.0),
        myBarcode = profile.barcode,
        storeCredit = profile.storeCredit?.currentBalance?.value
    )
}

/** An address of the profile; ids that are missing or not numeric become 0. */
fun AddressFragment2.toShippingAddress(): AppShippingAddress {
    val area = district?.districtFragment
    val store = area?.availableStore
    return AppShippingAddress(
        id = id ?: 0,
        firstName = firstname,
        lastName = lastname,
        phone = telephone,
        countryCode = countryCode?.rawValue,
        region = region?.let { AddressArea(it.regionId ?: 0, it.regionCode ?: "", it.region ?: "") },
        city = city?.let { AddressArea(it.id ?: 0, it.code ?: "", it.name ?: "") },
        district = area?.let { AddressArea(it.id?.toIntOrNull() ?: 0, it.code ?: "", it.name ?: "") },
        street = street?.firstOrNull() ?: "",
        defaultBilling = defaultBilling,
        defaultShipping = defaultShipping,
        addressName = null,
        building = building,
        floor = floor,
        apartment = apartment,
        customerNotes = null,
        lat = null,
        lng = null,
        compound = null,
        store = store?.let {
            AvailableStore(
                it.address ?: "", it.storeSource?.storeCode, it.latitude?.toDoubleOrNull(),
                it.longitude?.toDoubleOrNull(), it.name, it.phoneNumber, it.id?.toIntOrNull()
            )
        }
    )
}
