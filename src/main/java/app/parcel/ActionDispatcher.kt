package app.parcel

import app.catalog.model.Category
import app.catalog.model.RemoteLoader
import com.apollographql.apollo3.api.ApolloResponse as QueryResponse
import app.graphql.CategoriesData as CategoryTreeData
import app.graphql.CategoryChild
import app.graphql.CategoryChildOne
import app.rx.Mapper as ItemMapper
import app.garvorio.HomeRepository as SearchResultMapper
import app.catalog.model2.ProductsResult as SearchResult

/** One implementation shared by many callbacks; [kind] selects what each one does with [target]. */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : ItemMapper {

    @Suppress("UNCHECKED_CAST")
    override fun apply(item: Any?): Any {
        when (kind) {
            // Any missing data, tree, nodes or first node throws a NullPointerException, and a
            // non-numeric node id throws NumberFormatException. Only the first node is used.
            // Children without a category and null grandchildren are dropped, so the result is at
            // most two levels deep.
            10 -> {
                val response = item as QueryResponse<CategoryTreeData>
                val tree = response.data!!.categories!!
                val nodes = tree.items!!
                val node = nodes.first()!!
                val id = Integer.parseInt(node.childrenCount)
                val children = node.children as List<CategoryChild?>? ?: emptyList()
                val categories = children.filter { it?.categoryData != null }.map { child ->
                    val grandchildren = child!!.children as List<CategoryChildOne?>? ?: emptyList()
                    val leaves = grandchildren.mapNotNull { leaf ->
                        leaf?.let { RemoteLoader.fromResponse(it.categoryData, emptyList<Any>()) }
                    }
                    RemoteLoader.fromResponse(child.categoryData, leaves)
                }
                return Category(
                    node.uid, "", null, id, 0L, 0, "", categories, "Mg==", false, 0, true,
                    emptyList(), emptyList()
                )
            }
            19 -> {
                val result = item as SearchResult
                return SearchResultMapper.toQuadruple(target as SearchResultMapper, result)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
