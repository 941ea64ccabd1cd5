package app.graphql

data class HomeData(
  val aboutBlocks: List<Any?>?,
  val homeItems: HomeItems,
) : Z3.t_2 {
  override fun toString(): String = "Data(aboutBlocks=$aboutBlocks, homeItems=$homeItems)"
}
