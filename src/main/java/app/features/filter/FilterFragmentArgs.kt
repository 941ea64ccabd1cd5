/*
 * Navigation arguments for the filter screen, holding the product filters and the total product
 * count, rebuilt from a fragment Bundle by fromBundle.
 */
package app.features.filter

import android.os.Bundle
import com.app.core.filters.ProductsFilters
import androidx.navigation.NavArgs

public data class FilterFragmentArgs(val productsFilters: ProductsFilters, val totalProductsCount: Int) : NavArgs {

  public companion object {

    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilterFragmentArgs {
      // The class loader lets the Parcelable ProductsFilters be unmarshalled with this module's
      // classes.
      bundle.setClassLoader(FilterFragmentArgs::class.java.classLoader)
      // Both arguments are required; a bundle without the filters throws.
      val productsFilters = bundle.getParcelable<ProductsFilters>("productsFilters")
        ?: throw IllegalArgumentException("Argument \"productsFilters\" is marked as non-null but was passed a null value.")
      // The count is not checked: getInt returns 0 when the key is absent.
      return FilterFragmentArgs(productsFilters, bundle.getInt("totalProductsCount"))
    }
  }
}
