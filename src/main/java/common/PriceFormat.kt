/*
 * Puts a value formatted by AppUiHelpers.formatDecimal into the cart item price string.
 */
package common

import android.content.res.Resources
import app.ui.util.AppUiHelpers
import com.app.features.orders.R

fun Resources.formatPrice(value: Double): String =
    getString(R.string.cart_item_price, AppUiHelpers.formatDecimal(value))
