/*
 * Operation data with one nullable storeConfig field, read as FirstOrderIncentiveData.
 */
package app.graphql

import app.graphql.api.OperationData

data class StoreConfigData2(
    val storeConfig: FirstOrderIncentiveData?
) : OperationData
