/*
 * Marker type for a gift card thank-you event; it declares no members beyond ViewEvent.
 */
package app.giftcards.models;

import app.cart4.ViewEvent;

public interface GiftCardThankYouModel extends ViewEvent {
}
