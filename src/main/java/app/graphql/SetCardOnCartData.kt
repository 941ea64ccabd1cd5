package app.graphql

import app.graphql.api.OperationData

/** The data of setCardOnCart: the cart the card was set on. */
data class SetCardOnCartData(val setCardOnCart: SetCardOnCartMutation?) : OperationData

/** setCardOnCart { cart { id } } under the name the adapters use. */
typealias SetCardOnCartMutation = SetCardOnCart
