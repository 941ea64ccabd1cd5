package app.cart2

object SourceCodeAdapter : Z3.a_2<StockSource> {
    val keys = listOf("source_code")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: StockSource) {
        writer.name("source_code")
        // sourceCode is written as given.
        Z3.c_2.a.F(writer, customScalarAdapters, value.sourceCode)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): StockSource {
        var sourceCode: String? = null
        while (true) {
            when (reader.L0(keys)) {
                0 -> sourceCode = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // sourceCode is required. If "source_code" is absent, !! throws NullPointerException.
        return StockSource(
            sourceCode = sourceCode!!
        )
    }
}
