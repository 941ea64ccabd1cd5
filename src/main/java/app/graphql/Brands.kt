/*
 * Holds a page of untyped brand items plus optional paging information.
 */
package app.graphql

data class Brands(val items: ArrayList<Any?>,
                  val pageInfo: PageInfoHolder?) {
    override fun toString(): String = "Brands(items=$items, page_info=$pageInfo)"
}
