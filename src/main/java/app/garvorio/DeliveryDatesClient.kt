package app.garvorio

import app.orders2.DeliveryDates

/** The Apollo client of the holder DeliveryDates was built with. */
val DeliveryDates.client get() = api.getApolloClient()
