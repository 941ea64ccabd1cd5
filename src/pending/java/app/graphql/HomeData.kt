package app.graphql

import com.apollographql.apollo3.api.Operation

data class HomeData(
  val aboutBlocks: List<Any?>?,
  val homeItems: HomeItems,
) : Operation.Data {
  override fun toString(): String = "Data(aboutBlocks=$aboutBlocks, homeItems=$homeItems)"
}
