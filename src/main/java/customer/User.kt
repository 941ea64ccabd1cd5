/*
 * Customer record with a name, an optional barcode value and store credit, built on BaseCustomer.
 */
package customer

import C3.BaseCustomer

data class User(
    val userName: String,
    val barcodeValue: String?,
    val credits: StoreCredit
) : BaseCustomer()
