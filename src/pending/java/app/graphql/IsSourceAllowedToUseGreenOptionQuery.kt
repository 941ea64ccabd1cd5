package app.graphql

import app.graphql.adapters.GreenOptionAdapter2

class IsSourceAllowedToUseGreenOptionQuery() : Z3.y_2<GreenOption> {
    override fun a(): Jb.g_2<GreenOption> = Z3.c_2.c(GreenOptionAdapter2, false)

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) = Unit

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The class holds no state, so any two instances are equal. hashCode depends only on the
     * class, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other is IsSourceAllowedToUseGreenOptionQuery

    override fun hashCode(): Int = javaClass.hashCode()

    companion object {
        const val OPERATION_ID: String = "7f4bb3874fbab76eadfe05f62e057ae3693ca48abb13b3f3f8cb78d905c83192"

        val OPERATION_DOCUMENT: String =
                "query isSourceAllowedToUseGreenOption { isSourceAllowedToUseGreenOption }"

        val OPERATION_NAME: String = "isSourceAllowedToUseGreenOption"
    }
}
