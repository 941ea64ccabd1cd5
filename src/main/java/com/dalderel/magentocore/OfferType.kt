/*
 * Lists the offer kinds, each with its lowercase string value, including a None entry.
 */
package com.dalderel.magentocore

enum class OfferType(val value: String) {
    Deals(value = "deals"),
    Product(value = "product"),
    Category(value = "category"),
    Brand(value = "brand"),
    Substitution(value = "substitution"),
    None(value = "none")
}
