package com.app.features.checkout

import app.data.providers.CatalogProvider
import app.graphql.ApplicableEvouchersResponse
import app.graphql.FetchCartTierVouchersQuery
import app.instrument.RequestBuilder
import app.pricing.VoucherOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The checkout's cart source: the e-vouchers the customer's cart can take (the cart's applicable_evouchers), as the
 * voucher row offers them, each with its name and code.
 */
operator fun CatalogProvider.invoke(): Flow<List<VoucherOption>> =
    RequestBuilder(component.source.session.getSessionScope(), FetchCartTierVouchersQuery(session.cartId)).toFlow()
        .map { response ->
            (response.dataAssertNoErrors as ApplicableEvouchersResponse).data?.evouchers.orEmpty().filterNotNull()
                .map { VoucherOption(it.name, it.code) }
        }
