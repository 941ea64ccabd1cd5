package app.garvorio

import app.auth.ApolloClientHolder
import app.orders2.DeliveryDates

/** The Apollo client of the holder DeliveryDates was built with. */
val DeliveryDates.client get() = api.getApolloClient()

/** Callers name the user repository's DeliveryDates its graph service, and the holder its client provider. */
val UserRepository.graphService get() = store
val DeliveryDates.clientProvider get() = api
fun ApolloClientHolder.get() = getApolloClient()
