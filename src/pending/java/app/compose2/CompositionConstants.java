/*
 * Single shared ComposableLambda wrapping ListItemContent.INSTANCE, built once when the class
 * loads.
 */
package app.compose2;

import app.state.ComposableLambda;

public abstract class CompositionConstants {
	public static final ComposableLambda composableLambda;

	static {
		composableLambda = new ComposableLambda(0x54E8B12B, ListItemContent.INSTANCE, false);
	}
}
