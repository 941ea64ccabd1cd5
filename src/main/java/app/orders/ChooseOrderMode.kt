/*
 * Gives OrderAction the name ChooseOrderMode; both names refer to the same type.
 */
package app.orders

import com.app.features.orderconfirmation.compose.model.OrderAction

typealias ChooseOrderMode = OrderAction
