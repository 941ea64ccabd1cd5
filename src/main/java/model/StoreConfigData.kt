package model

import app.graphql.StoreConfig
import app.graphql.api.OperationData

/** The data of FetchStoreConfig: the store's configuration. */
data class StoreConfigData(val storeConfig: StoreConfig?) : OperationData
