package app.graphql

import app.graphql.adapters.UpdateCustomerEmailAdapter

data class ChangeEmailMutation(
    val email: String,
    val password: String
) : Z3.r_2<UpdateCustomerEmail> {
    override fun a(): Jb.g_2<UpdateCustomerEmail> = Z3.c_2.c(UpdateCustomerEmailAdapter, false)

    /**
     * The names must match the $email and $password variables in OPERATION_DOCUMENT and are
     * written in that order.
     */
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2): Unit {
        writer.name("email")
        Z3.c_2.a.F(writer, customScalarAdapters, email)
        writer.name("password")
        Z3.c_2.a.F(writer, customScalarAdapters, password)
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
                "7e2347ac61d90b668fa488ee3d5c1c8d24b74a16d55d0ad46688346d0c9b5583"

        /**
         * Only created_at is selected from customer in the response.
         */
        val OPERATION_DOCUMENT: String =
                "mutation changeEmail(\$email: String!, \$password: String!) { updateCustomerEmail(email: \$email, password: \$password) { customer { created_at } } }"

        val OPERATION_NAME: String = "changeEmail"
    }
}
