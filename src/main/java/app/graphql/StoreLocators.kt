package app.graphql

/** storeLocators { items { ... } }: the stores. */
data class StoreLocators(val items: List<StoreLocation?>?)
