package app.graphql

data class StoreLocatorsData(
  val storeLocators: StoreLocators,
) : Z3.t_2 {
  override fun toString(): String = "Data(storeLocators=$storeLocators)"
}
