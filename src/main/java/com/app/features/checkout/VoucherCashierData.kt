package com.app.features.checkout

/** The cashier voucher a not-applicable notice carries: its value and the server's error codes. */
class VoucherCashierData(val value: String?, val cf_errors: List<String>?)
