/*
 * Immutable holder for a single Kotlin KClass reference, set at construction.
 */
package app.reflect2;

import kotlin.reflect.KClass;

public final class KClassHolder {
	public final KClass kClass;

	public KClassHolder(KClass kClassValue) {
		super();
		this.kClass = kClassValue;
	}
}
