package shop.input.adapter

import app.adapter.TypeAdapter

/** The input adapters the operations name, as the [TypeAdapter] variants that write them. */
object InputAdapters {
  val addNoteToCartItemInput = TypeAdapter.addNoteToCartItemInput

  val createSubstitutionInputAdapter = TypeAdapter.createSubstitutionInput

  val rateCriteriaInputAdapter = TypeAdapter.rateCriteriaInput
}
