/*
 * Concrete Event that carries a required payload, a priority and optional product data. It
 * provides value equality over all three fields and a matching hash. Its text form always prints
 * code and eventContext as null.
 */
package app.model;

public final class EventData extends Event {
	public final Object payload;

	public final Priority priority;

	public final ProductData productData;

	public EventData(Object payload, Priority priority, ProductData productData) {
		super();
		// equals and hashCode call payload's methods directly, so null is refused here. priority
		// is also dereferenced there and must be non-null too.
		if(payload == null) {
			throw new NullPointerException("Null payload");
		}

		this.payload = payload;
		this.priority = priority;
		this.productData = productData;
	}

	@Override
	public boolean equals(Object object) {
		if(object != this) {
			if(object instanceof Event) {
				if(this.payload.equals(((EventData)((Event)object)).payload) && this.priority.equals(((EventData)((Event)object)).priority)) {
					// Null productData is equal only to another null productData.
					return this.productData == null ? ((EventData)((Event)object)).productData == null : this.productData.equals(((EventData)((Event)object)).productData);
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Applies multiply and XOR with 1000003 over each field, starting from 1000003 squared. A
		// null productData adds 0 before the final multiply.
		int hashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
		return (hashCode ^ (this.productData == null ? 0 : this.productData.hashCode())) * 1000003;
	}

	@Override
	public String toString() {
		return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
	}
}
