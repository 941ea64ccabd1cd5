/*
 * Value holder for a product id that may be null, compared, hashed and printed by that id alone.
 */
package app.model;

public final class ProductData {
	public final Integer productId;

	public ProductData(Integer productId) {
		super();
		this.productId = productId;
	}

	@Override
	public boolean equals(Object object) {
		if(object != this) {
			if(object instanceof ProductData) {
				// A null id is equal only to another null id.
				return this.productId == null ? ((ProductData)object).productId == null : this.productId.equals(((ProductData)object).productId);
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null id hashes as 0, so the result is just the constant.
		return (this.productId == null ? 0 : this.productId.hashCode()) ^ 0xF4243;
	}

	@Override
	public String toString() {
		return "ProductData{productId=" + this.productId + "}";
	}
}
