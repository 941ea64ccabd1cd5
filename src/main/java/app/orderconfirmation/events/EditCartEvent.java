/*
 * Stateless marker object, always used through its one shared INSTANCE.
 */
package app.orderconfirmation.events;

public final class EditCartEvent {
	public static final EditCartEvent INSTANCE = new EditCartEvent();
}
