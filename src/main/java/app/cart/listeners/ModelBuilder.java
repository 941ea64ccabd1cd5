/*
 * Minimal builder contract that only assigns an id and returns the builder for chaining.
 */
package app.cart.listeners;

public interface ModelBuilder {
	public abstract ModelBuilder id(CharSequence charSequence);
}
