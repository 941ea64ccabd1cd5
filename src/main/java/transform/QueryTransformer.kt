package transform

/** Turns a typed search query into the text that is searched for. */
interface QueryTransformer<in T, out R> {
    fun apply(query: T): R
}
