/*
 * Tags a URL key as a product or category key, so callers can branch on its kind.
 */
package com.app.core.models

sealed class UrlKeyType(open val urlKey: String) {

    data class Product(override val urlKey: String) : UrlKeyType(urlKey)

    data class Category(override val urlKey: String) : UrlKeyType(urlKey)

}
