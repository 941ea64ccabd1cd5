package app.graphql

data class StoreConfigData2(
    val storeConfig: FirstOrderIncentiveData?
)
