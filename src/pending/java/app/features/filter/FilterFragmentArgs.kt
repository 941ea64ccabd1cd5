package app.features.filter

import android.os.Bundle
import androidx.work.C_2
import com.app.core.filters.ProductsFilters
import androidx.navigation.NavArgs as DestinationArgs

public data class FilterFragmentArgs(val productsFilters: ProductsFilters, val totalProductsCount: Int) : DestinationArgs {

  public companion object {

    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilterFragmentArgs {
      return C_2.t(bundle)
    }
  }
}
