/*
 * Returns the shared EventSerializer.SERIALIZER on every call.
 */
package app.serialization;

import app.serialization.kclass.KClassMapping;

public final class SerializerHolder {
	public final KClassMapping serializer() {
		return EventSerializer.SERIALIZER;
	}
}
