/*
 * A view effect chosen by an integer kind; as a gift-card model builder, its id call returns the
 * same instance.
 */
package actions

import app.cart.listeners.ModelBuilder
import app.cart4.ViewEffect
import app.giftcards.models.GiftCardModelBuilder

data class NavigationAction(val kind: Int) : ViewEffect, GiftCardModelBuilder {
    override fun id(charSequence: CharSequence?): ModelBuilder = this
}
