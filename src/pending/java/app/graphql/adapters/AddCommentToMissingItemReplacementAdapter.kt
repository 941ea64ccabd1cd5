package app.graphql.adapters

import app.graphql.AddCommentData
import app.graphql.AddCommentToMissingItemReplacement

object AddCommentToMissingItemReplacementAdapter : Z3.a_2<AddCommentData> {
    private val RESPONSE_NAMES: List<String> = listOf("addCommentToMissingItemReplacement")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): AddCommentData {
        var addCommentToMissingItemReplacement: AddCommentToMissingItemReplacement? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> addCommentToMissingItemReplacement = Z3.c_2.c(TypedFragmentAdapter2, true).x(reader, customScalarAdapters)
                else -> break
            }
        }

        // This field is required: if "addCommentToMissingItemReplacement" was never read, the !!
        // throws NullPointerException instead of building AddCommentData.
        return AddCommentData(
            addCommentToMissingItemReplacement = addCommentToMissingItemReplacement!!
        )
    }

    /**
     * Writes the only field the reader accepts, under the same name.
     */
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: AddCommentData) {
        writer.name("addCommentToMissingItemReplacement")
        Z3.c_2.c(TypedFragmentAdapter2, true).F(writer, customScalarAdapters, value.addCommentToMissingItemReplacement)
    }
}
