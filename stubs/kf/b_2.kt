// Stand-in for the Kotlin standard library's CollectionsKt under the R8 name the adapters use: kf.b_2.v0 = listOf.
package kf

object b_2 {
  fun <T> v0(elements: Array<out T>): List<T> = elements.asList()
}
