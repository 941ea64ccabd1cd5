/*
 * Wraps Brands as operation result data; toString labels it Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class BrandsData(val brands: Brands) : OperationData {
    override fun toString(): String = "Data(brands=$brands)"
}

;
