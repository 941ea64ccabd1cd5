/*
 * Operation result data holding a single nullable acceptIframeUrl string.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerCart(
        val acceptIframeUrl: String?
) : OperationData
