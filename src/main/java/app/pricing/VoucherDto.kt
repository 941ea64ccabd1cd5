package app.pricing

import app.graphql.CouponItem

/** The e-voucher of fetchUserVouchers (app.voucher.FlowCollector kind 6 maps it), under the names that mapping reads. */
typealias VoucherDto = CouponItem

val VoucherDto.voucherId get() = couponId
val VoucherDto.reference get() = name
val VoucherDto.title get() = code
val VoucherDto.category get() = categoryInfo?.uid
val VoucherDto.isFeatured get() = isCashier
val VoucherDto.endDate get() = expiresOn
val VoucherDto.startDate get() = redeemedOn
