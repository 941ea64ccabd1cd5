/*
 * Marker builder contract for a gift card item; it adds nothing beyond the inherited id setter.
 */
package app.giftcards.models;

import app.cart.listeners.ModelBuilder;

public interface GiftCardModelBuilder extends ModelBuilder {
}
