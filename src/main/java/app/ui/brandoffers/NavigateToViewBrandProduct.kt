/*
 * View effect carrying the brand to navigate to; equality, hash and text form all come from
 * appBrand alone, so effects for equal brands compare equal.
 */
package app.ui.brandoffers

import app.cart4.ViewEffect
import app.pricing.AppBrand2

/** Effect asking to navigate to the products of [appBrand]. */
class NavigateToViewBrandProduct(val appBrand: AppBrand2) :
    ViewEffect {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NavigateToViewBrandProduct) return false

        if (this.appBrand != o.appBrand) return false

        return true
    }

    override fun hashCode(): Int {
        return this.appBrand.hashCode()
    }

    override fun toString(): String {
        return "NavigateToViewBrandProduct(appBrand=" + this.appBrand + ")"
    }
}
