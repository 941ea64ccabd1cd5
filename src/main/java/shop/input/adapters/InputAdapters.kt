package shop.input.adapters

import app.adapter.TypeAdapter

/** The input adapters the operations name, as the [TypeAdapter] variants that write them. */
object InputAdapters {
  val addConfigurableProductsToCartInput = TypeAdapter.addConfigurableProductsToCartInput

  val addMissingItemReplacementInput = TypeAdapter.addMissingItemReplacementInput
}
