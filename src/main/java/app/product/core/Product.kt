package app.product.core

/** A product as the catalog API returns it. */
interface Product
