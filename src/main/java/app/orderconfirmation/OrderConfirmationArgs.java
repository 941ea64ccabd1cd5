/*
 * Argument bundle for the order confirmation screen, holding a list of order numbers and a mode,
 * with value equality over both fields.
 */
package app.orderconfirmation;

import com.app.core.enums.OrderConfirmationMode;

import java.util.ArrayList;

public final class OrderConfirmationArgs {
	public final ArrayList orderNumbers;
	public final OrderConfirmationMode mode;

	public OrderConfirmationArgs(ArrayList orderNumbersValue, OrderConfirmationMode modeValue) {
		super();
		this.orderNumbers = orderNumbersValue;
		this.mode = modeValue;
	}

	@Override
	public boolean equals(Object other) {
		// Mode is compared by reference, and the lists by equals on their elements in order.
		return this == other || (other instanceof OrderConfirmationArgs) && this.orderNumbers.equals(((OrderConfirmationArgs) other).orderNumbers) && this.mode == ((OrderConfirmationArgs) other).mode;
	}

	@Override
	public int hashCode() {
		// Both fields must be non-null, or this method and equals throw NullPointerException.
		return this.mode.hashCode() + this.orderNumbers.hashCode() * 0x1F;
	}

	@Override
	public String toString() {
		return "Args(orderNumbers=" + this.orderNumbers + ", mode=" + this.mode + ")";
	}
}
