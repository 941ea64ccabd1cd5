package app.graphql

import app.graphql.api.OperationData

/** The data of fetchCartTierVouchers: [data] is the cart, [ApplicableEvouchersCart.evouchers] its applicable_evouchers. */
data class ApplicableEvouchersResponse(val data: ApplicableEvouchersCart?) : OperationData

data class ApplicableEvouchersCart(val evouchers: List<ApplicableEvoucher?>?)
