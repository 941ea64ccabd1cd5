/*
 * Sorts ProductCategory objects by level, highest level first, through the raw Comparator
 * interface.
 */
package app.compare;

import net.sydalor.BaseCustomer;

import app.catalog.model2.ProductCategory;

import java.util.Comparator;

public final class ReverseComparator implements Comparator {
	@Override
	public int compare(Object first, Object second) {
		ProductCategory firstCategory = (ProductCategory) first;
		ProductCategory secondCategory = (ProductCategory) second;
		// The arguments are swapped, so levels 3 and 1 give a negative result and 3 sorts first.
		return Integer.compare(secondCategory.getLevel(), firstCategory.getLevel());
	}
}
