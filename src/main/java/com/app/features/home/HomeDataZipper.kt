package com.app.features.home

import app.garvorio.ProductFlowFactory
import app.graphql.CustomerLoyaltyData
import app.graphql.DeliveryInterval
import app.orders2.OrderSimplified
import app.pricing.FirstOrderIncentive
import balance.CardBalance
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.AppNextDeliverySlot
import com.app.core.models.AppUserTierInfo
import com.app.core.models.loyalty.MemberTier
import com.app.ui.models.AppHomeResults
import common.NullableValue
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import network.checkQueryResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Joins the seven sources of HomeViewModel.loadHome, by position: cart, current order, delivery interval,
 * first-order incentive, home items, loyalty tier, substitution, into the one OnLoadingSuccess event.
 */
class HomeDataZipper(val viewModel: HomeViewModel) : Function<Array<Any>, HomeBaseEvent.OnLoadingSuccess> {
    override fun apply(values: Array<Any>): HomeBaseEvent.OnLoadingSuccess {
        val location = viewModel.lastLocation
        val interval = (values[2] as NullableValue<*>).value as DeliveryInterval?
        return HomeBaseEvent.OnLoadingSuccess(
            homeResults = values[4] as AppHomeResults,
            user = viewModel.homeEventsBus.currentUser(),
            location = if (viewModel.authState.isAuthenticated()) location.toShortString() else location.toDistrictCity(),
            orders = (values[1] as NullableValue<*>).value as OrderSimplified?,
            substitutionResult = (values[6] as NullableValue<*>).value as AppMiniSubstitutionResult?,
            nextDeliverySlot = interval?.let { slot(it) },
            regionCode = location.defaultRegionCode,
            flashSaleOffers = null,
            tierInfo = (values[5] as NullableValue<*>).value as AppUserTierInfo?,
            cart = (values[3] as NullableValue<*>).value as FirstOrderIncentive?
        )
    }

    /** The server's interval: day "yyyy-MM-dd", from and to "HH:mm". */
    private fun slot(interval: DeliveryInterval): AppNextDeliverySlot {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        return AppNextDeliverySlot(
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(interval.day)!!,
            format.parse("${interval.day} ${interval.from}")!!,
            format.parse("${interval.day} ${interval.to}")!!
        )
    }
}

/** The first value of [flow] (or none) as a Single, which cannot carry null. */
fun <T> singleOf(flow: Flow<T?>): Single<NullableValue<T>> = Single.fromCallable { runBlocking { NullableValue(flow.firstOrNull()) } }

/** The signed-in customer's loyalty tier, the next tier and the points to it, and their points balance (fetchUserTierStatus). */
fun ProductFlowFactory.observe(): Flow<AppUserTierInfo?> = createFlow().map {
    val customer = (checkQueryResponse(it) as CustomerLoyaltyData).customer
    val balance = CardBalance(customer?.rewardPoints?.balance?.points?.toInt() ?: 0)
    customer?.tier?.let { current ->
        val next = current.next_tier
        AppUserTierInfo(MemberTier.getByCode(current.code), current.points, next?.let { n -> MemberTier.getByCode(n.code) }, next?.points, balance)
    }
}
