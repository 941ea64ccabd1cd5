package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.t_2
import Z3.y_2
import app.graphql.adapters.ValidatePhoneNumberExistsAdapter
import d4.e_2

/**
 * Sends one required phoneNumber and reads back the single scalar result of
 * validatePhoneNumberExists.
 */
data class ValidatePhoneNumberExistsQuery(
    val phoneNumber: String
) : y_2<t_2> {
   

    override fun a(): g_2<t_2> = 
            c_2.c(ValidatePhoneNumberExistsAdapter, false)

    /**
     * The written name must match the $phoneNumber variable declared in d().
     */
    override fun b(writer: e_2,
            customScalarAdapters: k_2) {
       
        writer.name("phoneNumber")
        c_2.a.F(writer, customScalarAdapters, phoneNumber)
      
    }

    override fun c(): String = "43eb956bbf03452c82759a31788153af3f56dfa57da53f50218dade62ae7a613"

    override fun d(): String =
        "query validatePhoneNumberExists(${'$'}phoneNumber: String!) { validatePhoneNumberExists(phoneNumber: ${'$'}phoneNumber) }"

    override fun name(): String = "validatePhoneNumberExists"
    
}
