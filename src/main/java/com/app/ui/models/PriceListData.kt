/*
 * Holds a price list entry; every field is optional and defaults to null.
 */
package com.app.ui.models

data class PriceListData(
    val pdfLink: String? = null,
    val id: Int? = null,
    val text: String? = null,
    val title: String? = null,
)
