/*
 * Stateless marker object, always used through its one shared INSTANCE.
 */
package app.orderconfirmation.events;

public final class AddProductsEvent {
	public static final AddProductsEvent INSTANCE = new AddProductsEvent();
}
